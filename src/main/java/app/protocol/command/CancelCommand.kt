package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Asks for the real-time step count; runs SyncRealStepTask.
 */
class CancelCommand : Command() {
    override val cmdId: Int get() = 131137
}
