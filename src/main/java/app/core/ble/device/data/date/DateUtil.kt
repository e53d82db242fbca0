package app.core.ble.device.data.date

import java.util.Calendar

object DateUtil {
    /**
     * Sets the calendar to the start (00:00:00.000, local time) of a "yyyy-MM-dd" day from the
     * watch's history records and returns it.
     */
    @JvmStatic
    fun parseDate(calendar: Calendar, date: String): Calendar {
        val parts = date.split("-")
        calendar.clear()
        calendar.set(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt(), 0, 0, 0)
        return calendar
    }
}
