package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Tells the watch whether the phone app is enabled; runs SyncAppStatusTask.
 */
class EnableCommand(val enabled: Boolean) : Command() {
    override val cmdId: Int get() = 131170
}
