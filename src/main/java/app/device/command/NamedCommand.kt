/*
 * Carries a mutable id and name under fixed command id 0x10016.
 */
package app.device.command

import com.brarivia.protocol.base.Command

class NamedCommand(var id: Int = 0, var name: String = "") : Command() {
    override val cmdId = 0x10016

}
