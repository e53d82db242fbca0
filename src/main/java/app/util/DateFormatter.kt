package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats dates for display and logs in the phone's time zone.
 */
object DateFormatter {
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    fun format(date: Date): String = SimpleDateFormat(PATTERN, Locale.getDefault()).format(date)

    /** The time now, in [pattern] (by default the same pattern as [format]). */
    @JvmStatic
    @JvmOverloads
    fun currentTime(pattern: String = PATTERN): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
}
