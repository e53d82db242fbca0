package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the to-do list stored on the watch; runs SyncToDoDataTask.
 */
class StopCommand : Command() {
    override val cmdId: Int get() = 131185
}
