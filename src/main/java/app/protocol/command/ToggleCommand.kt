package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Switches the night SpO2 monitor and sets its interval; runs SetNightSpo2Task.
 */
class ToggleCommand(val enabled: Boolean, val value: Int) : Command() {
    override val cmdId: Int get() = 131160
}
