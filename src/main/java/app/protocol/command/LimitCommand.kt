/*
 * Carries one limit value, defaulting to 10, under command id 131125.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command

class LimitCommand(val limit: Int = 10) : Command() {
    override val cmdId: Int get() = 131125
}
