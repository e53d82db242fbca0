/*
 * Turns an AlarmBean into the nine-byte alarm command with id 0x10006. Example: enabled, repeat
 * 0x1F, time "07:30", turn 2 gives [06,1F,07,1E,02,08,06,00,02].
 */
package app.device.command

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.AlarmBean

/**
 *
 * @Description 闹钟设置指令
 */
class AlarmCommand(private val alarm: AlarmBean) : Command() {
    override val cmdId: Int get() = 0x10006

    /**
     *enable 闹钟开关
     *time 闹钟时间
     *turn 第几个闹钟
     */
    override val data: ByteArray get() {
        val enable = alarm.enable == 1
        val repeat = alarm.repeat
        // Time must be "hour:minute" digits; a value without a colon or with non-numeric parts
        // throws when the bytes are built.
        val time = alarm.time.split(":")
        val turn = alarm.turn
        LogUtils.d("SetAlarmCmd", "enable:$enable, time:$time,id:$turn")
        return byteArrayOf(
            0x06.toByte(),
            (if (!enable) 0x60 else repeat).toByte(),
            time[0].toInt().toByte(),
            time[1].toInt().toByte(),
            (if (!enable) 0.toByte() else 2.toByte()),
            (if (enable) 0x08 else 0).toByte(),
            (if (enable) 0x06 else 0).toByte(),
            0.toByte(),
            turn.toByte()
        )
    }

}
