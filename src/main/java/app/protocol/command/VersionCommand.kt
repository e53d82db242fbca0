package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the watch power-saving mode; runs PowerSavingModelTask.
 */
class VersionCommand : Command() {
    override val cmdId: Int get() = 131328
}
