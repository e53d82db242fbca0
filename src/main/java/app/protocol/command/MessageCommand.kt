/*
 * Carries a message type, a title and body text, all required, under command id 131097.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.MsgType

/**
 * 消息命令
 */
class MessageCommand(
    val msgType: MsgType,
    val title: String,
    val msg: String
) : Command() {
    override val cmdId: Int get() = 131097
}
