/*
 * Describes one reminder. Id and name are fixed after construction, while title, message and type
 * stay mutable.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * 设置单个提醒命令
 */
class ReminderCommand(
    val id: Int = 1,
    val name: String? = "",
    var title: String? = "",
    var message: String? = "",
    var type: Int = 1
) : Command() {
    override val cmdId: Int get() = 131075
}
