/*
 * Command with id 65576 and an inherited payload. Its public value field starts at 0 and is read
 * back through getValue.
 */
package app.device.command;

import com.brarivia.protocol.base.Command;

public final class QueryValueCommand extends Command {
    public int value;

    public final int getValue() {
        return this.value;
    }

    public QueryValueCommand() {
    }

    @Override
    public int getCmdId() {
        return 65576;
    }
}
