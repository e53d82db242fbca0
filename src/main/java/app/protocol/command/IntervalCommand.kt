package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the sport records between start and end (ms); runs GetSportDataTask.
 */
class IntervalCommand(val start: Long, val end: Long) : Command() {
    override val cmdId: Int get() = 131140
}
