/*
 * Builds the eight-byte vibration command with id 0x10007: header 0x06, duration at index 4 and
 * repeat at index 5. Example: dur 3 and repeat 2 give [06,00,00,00,03,02,00,00].
 */
package app.device.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.youcy.bean.SetVibrate

/**
 *
 * @Description 手表设备振动
 */

class VibrateCommand(val setVibrate: SetVibrate) : Command() {
    override val cmdId: Int get() = 0x10007

    /**
     * 震动取消时 数据也要按照开启状态占位置
     */
    override val data: ByteArray get() = byteArrayOf(
        0x06.toByte(),
        0.toByte(),
        0.toByte(),
        0.toByte(),
        (if (setVibrate.cancelVibrate) 0.toByte() else setVibrate.dur.toByte()),
        (if (setVibrate.cancelVibrate) 0.toByte() else setVibrate.repeat.toByte()),
        0.toByte(),
        0.toByte()
    )

}
