/*
 * Carries a nullable list of reminders like ReminderBatchCommand, but under command id 131174.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.Reminder

/**
 * 闹钟列表命令
 */
class ReminderListCommand(
    val reminders: List<Reminder>? = null
) : Command() {
    override val cmdId: Int get() = 131174
}
