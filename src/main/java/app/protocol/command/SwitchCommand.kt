/*
 * Carries one boolean, enabled by default, under command id 131092.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command

class SwitchCommand(val enabled: Boolean = true) : Command() {
    override val cmdId: Int get() = 131092
}
