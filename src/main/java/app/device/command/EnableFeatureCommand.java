/*
 * Command with id 65554 whose payload is the two bytes 29 and 1, built fresh on every getData
 * call.
 */
package app.device.command;

import com.brarivia.protocol.base.Command;

public final class EnableFeatureCommand extends Command {
    @Override
    public byte[] getData() {
        return new byte[]{29, 1};
    }

    @Override
    public int getCmdId() {
        return 65554;
    }
}
