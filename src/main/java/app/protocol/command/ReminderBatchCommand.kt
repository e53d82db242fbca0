/*
 * Carries a nullable list of reminders, null by default, under command id 131176.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.Reminder

/**
 * 批量设置提醒命令
 */
class ReminderBatchCommand(
    val reminders: List<Reminder>? = null
) : Command() {
    override val cmdId: Int get() = 131176
}
