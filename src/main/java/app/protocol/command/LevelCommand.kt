/*
 * Carries one level value, defaulting to 2, under command id 131078.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command

class LevelCommand(val level: Int = 2) : Command() {
    override val cmdId: Int get() = 131078
}
