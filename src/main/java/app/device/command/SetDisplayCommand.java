/*
 * Command with id 65553 that sends seven bytes: 10, value as a big-endian 16-bit pair, mode,
 * brightness, and two zero bytes. A value of 1000 becomes 3, 232, and mode and brightness keep
 * only their low eight bits.
 */
package app.device.command;

import com.brarivia.protocol.base.Command;

public final class SetDisplayCommand extends Command {
    public final int value;
    public final int mode;
    public final int brightness;

    @Override
    public byte[] getData() {
        return new byte[]{10, (byte) (this.value >> 8 & 255), (byte) (this.value & 255), (byte) this.mode, (byte) this.brightness, 0, 0};
    }

    @Override
    public int getCmdId() {
        return 65553;
    }

    public SetDisplayCommand(int value, int mode, int brightness) {
        this.value = value;
        this.mode = mode;
        this.brightness = brightness;
    }
}
