/*
 * Calendar helpers that shift a timestamp by time-zone offsets. toLocalSeconds takes seconds and
 * changes the receiver; startOfDay takes milliseconds and returns a new Calendar in the default
 * zone.
 */
package app.time.util

import java.util.Calendar
import java.util.TimeZone

fun Calendar.toLocalSeconds(timestamp: Long): Calendar {
    // Offsets are read before timeInMillis is reset, so DST reflects the receiver's previous
    // instant. Example: at UTC+8 with no DST, 28800 seconds becomes 28,800,000 ms minus 28,800,000
    // ms, which is 0.
    val zoneOffset = get(Calendar.ZONE_OFFSET)
    val dstOffset = get(Calendar.DST_OFFSET)

    timeInMillis = timestamp * 1000L
    add(Calendar.MILLISECOND, -(zoneOffset + dstOffset))
    return this
}

fun Calendar.startOfDay(timestamp: Long): Calendar {
    val defaultTimeZone = TimeZone.getDefault()
    // Uses the current offset rather than the offset at timestamp. The offset is truncated to
    // whole hours when added, so +5.5 adds 5.
    val offsetInHours = defaultTimeZone.getOffset(System.currentTimeMillis()) / 3600000.0f

    val instance = Calendar.getInstance()
    instance.setTimeInMillis(timestamp)
    instance[Calendar.HOUR_OF_DAY] = 0
    instance[Calendar.MINUTE] = 0
    instance[Calendar.SECOND] = 0
    instance[Calendar.MILLISECOND] = 0
    // After truncating to local midnight, the result moves forward by the offset; at UTC+8 it
    // lands at 08:00 local.
    instance.add(
        Calendar.HOUR_OF_DAY,
        offsetInHours.toInt()
    )
    return instance
}
