package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Asks the watch whether a sport session is running; runs GetSportStateTask.
 */
class StatusQueryCommand : Command() {
    override val cmdId: Int get() = 131136
}
