package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates and the current time as text, in ASCII digits whatever the device locale. */
object DateFormatter {

    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    /** [date] as yyyy-MM-dd HH:mm:ss, or with [pattern]. */
    @JvmStatic
    @JvmOverloads
    fun format(date: Date, pattern: String = DATE_TIME): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

    /** Now as yyyy-MM-dd HH:mm:ss, or with [pattern]. */
    @JvmStatic
    @JvmOverloads
    fun currentTime(pattern: String = DATE_TIME): String = format(Date(), pattern)
}
