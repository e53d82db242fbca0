/*
 * Holds an enabled flag and start and end times as strings. The default end, 08:00, is earlier in
 * the day than the start, 22:00.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * 勿扰模式命令
 */
class DoNotDisturbCommand(
    var enabled: Boolean = false,
    var startTime: String = "22:00",
    var endTime: String = "08:00"
) : Command() {
    override val cmdId: Int get() = 131088
}
