/*
 * Builds the seven-byte command with id 0x10019 from a four-bit flag mask, a start hour and
 * minute, duration, count and an on/off byte. The defaults give [15,00,16,00,08,00,00].
 */
package app.device.command

import com.brarivia.protocol.base.Command

/**
 *
 * @Description 喝水提醒命令
 */
class ReminderCommand(
    var flagBit3: Boolean = false,
    var flagBit2: Boolean = false,
    var flagBit1: Boolean = false,
    var flagBit0: Boolean = false,
    val hour: Int = 22,
    val minute: Int = 0,
    val duration: Int = 8,
    var count: Int = 0,
    var enable: Boolean = false
) : Command() {

    override val cmdId: Int get() = 0x10019

    override val data: ByteArray get() = byteArrayOf(
        0x15,
        ((if (flagBit3) 0x08 else 0) + (if (flagBit2) 0x04 else 0) + (if (flagBit1) 0x02 else 0) + (if (flagBit0) 0x01 else 0)).toByte(),
        hour.toByte(),
        minute.toByte(),
        duration.toByte(), //默认8小时
        count.toByte(),  //默认0次
        (if (enable) 1 else 0).toByte() //开关
    )
}
