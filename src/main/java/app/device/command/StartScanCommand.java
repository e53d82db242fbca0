/*
 * Command with id 65573 carrying 25, -86. Its first byte matches SetAlarmConfigCommand's, while
 * its second is -86 rather than -6.
 */
package app.device.command;

import com.brarivia.protocol.base.Command;

public final class StartScanCommand extends Command {
    @Override
    public byte[] getData() {
        return new byte[]{25, -86};
    }

    @Override
    public int getCmdId() {
        return 65573;
    }
}
