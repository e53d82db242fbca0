/*
 * Command with id 65544 carrying the fixed two-byte payload 7, 0, rebuilt on each call.
 */
package app.device.command;

import com.brarivia.protocol.base.Command;

public final class SetUnitCommand extends Command {
    @Override
    public byte[] getData() {
        return new byte[]{7, 0};
    }

    @Override
    public int getCmdId() {
        return 65544;
    }
}
