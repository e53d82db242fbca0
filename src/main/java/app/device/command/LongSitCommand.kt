/*
 * Packs LongSit into the 12-byte command with id 0x10018: enable flag, interval, fixed bytes 02 05
 * 00 00, start and end hour and minute, then the noon flag.
 */
package app.device.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.youcy.bean.LongSit

/**
 *
 * @Description 久坐提醒
 */

class LongSitCommand(val longSit: LongSit) : Command() {
    override val cmdId: Int get() = 0x10018

    override val data: ByteArray get() {
        //命令头
        var byte = 0x14.toByte()
        // Example: enabled, targetTime 60, 9:00 to 18:00, noon flag set gives
        // [14,01,3C,02,05,00,00,09,00,12,00,01].
        return byteArrayOf(
            byte,
            (if (longSit.enable) 1 else 0).toByte(),
            //间隔时间
            (longSit.targetTime).toByte(),
            0x02.toByte(),
            0x05.toByte(),
            0.toByte(),
            0.toByte(),
            (longSit.startHour).toByte(),
            (longSit.startMin).toByte(),
            (longSit.endHour).toByte(),
            (longSit.endMin).toByte(),
            (if (longSit.doNotDisturbAtNoon) 1 else 0).toByte()
        )
    }

}
