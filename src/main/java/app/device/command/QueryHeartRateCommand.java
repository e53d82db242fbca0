/*
 * Command with id 65604, which the constructor stores in cmdId and getCmdId returns. Its payload
 * bytes are -121 (135 unsigned) and 0.
 */
package app.device.command;

import com.brarivia.protocol.base.Command;

public final class QueryHeartRateCommand extends Command {
    public final int cmdId;

    @Override
    public int getCmdId() {
        return this.cmdId;
    }

    @Override
    public byte[] getData() {
        return new byte[]{-121, 0};
    }


    public QueryHeartRateCommand() {
        this.cmdId = 65604;
    }
}
