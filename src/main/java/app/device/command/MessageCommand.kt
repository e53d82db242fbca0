/*
 * Holds a notification's type, title and text under command id 0x10015; its data getter returns a
 * zero-length array.
 */
package app.device.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.MsgType

/**
 *
 * @Description 发送通知指令
 */
class MessageCommand(
    val msgType: MsgType,
    val title: String,
    val msg: String
) : Command() {
    override val cmdId: Int get() = 0x10015

    override val data: ByteArray get() {
        return ByteArray(0)
    }
}
