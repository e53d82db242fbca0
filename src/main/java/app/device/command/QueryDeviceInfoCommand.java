/*
 * Command with id 65589 that keeps the getData inherited from Command unchanged.
 */
package app.device.command;

import com.brarivia.protocol.base.Command;

public final class QueryDeviceInfoCommand extends Command {
    @Override
    public int getCmdId() {
        return 65589;
    }
}
