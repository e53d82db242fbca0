/*
 * Command with id 65538 carrying the single payload byte 2, in a new array on each call.
 */
package app.device.command;

import com.brarivia.protocol.base.Command;

public final class QueryStatusCommand extends Command {

    @Override
    public int getCmdId() {
        return 65538;
    }

    @Override
    public byte[] getData() {
        return new byte[]{2};
    }
}
