package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the night SpO2 monitor switch; runs SyncNightSpo2Task.
 */
class RebootCommand : Command() {
    override val cmdId: Int get() = 131161
}
