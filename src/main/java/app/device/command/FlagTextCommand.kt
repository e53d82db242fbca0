/*
 * Holds an open flag and optional alignment under command id 0x10013, without overriding data.
 */
package app.device.command

import com.brarivia.protocol.base.Command

/**
 *
 * @Description 页面状态设置
 */
class FlagTextCommand(var open: Boolean = false, var alignment: String? = null) : Command() {

    override val cmdId: Int get() = 0x10013
}
