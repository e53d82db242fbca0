/*
 * Command with id 65590 that overrides no payload, so it keeps the getData inherited from Command.
 */
package app.device.command;

import com.brarivia.protocol.base.Command;

public final class QueryBatteryCommand extends Command {
    public QueryBatteryCommand() {
    }

    @Override
    public int getCmdId() {
        return 65590;
    }
}
