/*
 * Carries a single count, defaulting to 1, under command id 131093.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command

class CountCommand(val count: Int = 1) : Command() {
    override val cmdId: Int get() = 131093
}
