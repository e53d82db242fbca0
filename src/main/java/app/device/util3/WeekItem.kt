package app.device.util3

/**
 * Holds an id, a weekday name and a selection flag that callers may toggle.
 */
data class WeekItem(val id: Int, val weekName: String, var isSelect: Boolean = false)
