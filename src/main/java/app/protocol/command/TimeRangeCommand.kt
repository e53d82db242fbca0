package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the health records of one type between startTime and endTime (ms); runs GetHealthDataTask.
 */
class TimeRangeCommand(val type: Int, val startTime: Long, val endTime: Long, val timeZone: Int) : Command() {
    override val cmdId: Int get() = 131104
}
