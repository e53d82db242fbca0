/*
 * Carries a width and a height, defaulting to 50 and 160, under command id 131095.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command

class SizeCommand(val width: Int = 50, val height: Int = 160) : Command() {
    override val cmdId: Int get() = 131095
}
