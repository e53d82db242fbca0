/*
 * Pairs a SwitcherType with an integer value, both required, under command id 131077.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.SwitcherType

/**
 * 开关设置命令
 */
class SwitcherCommand(
    val switchType: SwitcherType,
    val value: Int
) : Command() {
    override val cmdId: Int get() = 131077
}
