/*
 * Command with id 65572 whose eight-byte payload starts with 25 and -6.
 */
package app.device.command;

import com.brarivia.protocol.base.Command;

public final class SetAlarmConfigCommand extends Command {
    public final int interval;
    public final int mode;
    public final int red;
    public final int green;
    public final int blue;

    @Override
    public byte[] getData() {
        // The interval is sent big-endian in two bytes, so 300 becomes 1, 44. Bits above 16 are
        // dropped, and mode, red, green and blue each keep only their low eight bits, so 255 is
        // sent as -1.
        return new byte[]{25, -6, (byte) (this.interval >> 8 & 255), (byte) (this.interval & 255), (byte) this.mode, (byte) this.red, (byte) this.green, (byte) this.blue};
    }

    @Override
    public int getCmdId() {
        return 65572;
    }

    public SetAlarmConfigCommand(int interval, int mode, int red, int green, int blue) {
        this.interval = interval;
        this.mode = mode;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
