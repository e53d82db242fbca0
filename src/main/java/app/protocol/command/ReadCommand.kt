package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the do-not-disturb switch; runs SyncDisturbSwitchTask.
 */
class ReadCommand : Command() {
    override val cmdId: Int get() = 131128
}
