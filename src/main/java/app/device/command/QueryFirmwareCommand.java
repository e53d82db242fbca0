/*
 * Command with id 65539 carrying the single payload byte 3, in a new array on each call.
 */
package app.device.command;

import com.brarivia.protocol.base.Command;

public final class QueryFirmwareCommand extends Command {
    @Override
    public int getCmdId() {
        return 65539;
    }

    @Override
    public byte[] getData() {
        return new byte[]{3};
    }
}
