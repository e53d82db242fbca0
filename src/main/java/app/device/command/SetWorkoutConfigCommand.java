/*
 * Command with id 65594 whose payload starts with -122 and -6, followed by the interval as a
 * big-endian pair.
 */
package app.device.command;

import com.brarivia.protocol.base.Command;

public final class SetWorkoutConfigCommand extends Command {
    public final int interval;
    public final int mode;
    public final int red;
    public final int green;
    public final int blue;

    @Override
    public byte[] getData() {
        // After the interval come mode, red, green and blue, one byte each. An interval of 60
        // gives 0, 60, and a colour of 255 is sent as -1 because only the low eight bits survive.
        return new byte[]{-122, -6, (byte) (this.interval >> 8 & 255), (byte) (this.interval & 255), (byte) this.mode, (byte) this.red, (byte) this.green, (byte) this.blue};
    }

    @Override
    public int getCmdId() {
        return 65594;
    }

    public SetWorkoutConfigCommand(int interval, int mode, int red, int green, int blue) {
        this.interval = interval;
        this.mode = mode;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
