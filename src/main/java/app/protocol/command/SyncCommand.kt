package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the link MTU and bind state from the watch; runs GetMtuTask.
 */
class SyncCommand : Command() {
    override val cmdId: Int get() = 131121
}
