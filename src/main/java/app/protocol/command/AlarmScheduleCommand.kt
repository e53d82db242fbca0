/*
 * Holds an on/off flag plus a start and end hour and minute, disabled and all zero by default.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * 闹钟调度命令
 */
class AlarmScheduleCommand(
    val enabled: Boolean = false,
    val startHour: Int = 0,
    val startMinute: Int = 0,
    val endHour: Int = 0,
    val endMinute: Int = 0
) : Command() {
    override val cmdId: Int get() = 131091
}
