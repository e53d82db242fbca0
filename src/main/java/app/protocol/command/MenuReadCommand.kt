package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the watch menu order; runs ReadWatchMenuTask.
 */
class MenuReadCommand : Command() {
    override val cmdId: Int get() = 131156
}
