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
}
