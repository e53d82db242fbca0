/*
 * Command with id 65571 that sends six bytes: 24, -6, value as high then low byte, mode, and
 * level. A value of 500 becomes 1, 244, and any bits above 16 are dropped.
 */
package app.device.command;

import com.brarivia.protocol.base.Command;

public final class SetThresholdCommand extends Command {
    public final int value;
    public final int mode;
    public final int level;

    @Override
    public byte[] getData() {
        return new byte[]{24, -6, (byte) (this.value >> 8 & 255), (byte) (this.value & 255), (byte) this.mode, (byte) this.level};
    }

    @Override
    public int getCmdId() {
        return 65571;
    }

    public SetThresholdCommand(int value, int mode, int level) {
        this.value = value;
        this.mode = mode;
        this.level = level;
    }
}
