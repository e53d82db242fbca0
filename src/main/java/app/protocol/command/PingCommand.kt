package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Resets the watch to factory settings; runs ResetTask.
 */
class PingCommand : Command() {
    override val cmdId: Int get() = 131111
}
