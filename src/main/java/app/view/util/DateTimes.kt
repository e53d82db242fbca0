package app.view.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Day boundaries and day keys of millisecond times, in the device's time zone. */
object DateTimeUtils {

    private const val DAY_KEY = "yyyy-MM-dd"

    /** The first millisecond of [millis]'s local day. */
    @JvmStatic
    fun toDayStartMillis(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @JvmStatic
    fun startOfDayMillis(millis: Long): Long = toDayStartMillis(millis)

    @JvmStatic
    fun dayStartMillis(millis: Long): Long = toDayStartMillis(millis)

    @JvmStatic
    fun toDayStart(millis: Long): Long = toDayStartMillis(millis)

    /** The start of today's day for [millis]: times before it belong to earlier days. */
    @JvmStatic
    fun getDayThreshold(millis: Long): Long = toDayStartMillis(millis)

    /** Milliseconds from the start of [millis]'s day. */
    @JvmStatic
    fun millisSinceDayStart(millis: Long): Long = millis - toDayStartMillis(millis)

    /** The day's start as a timestamp in milliseconds. */
    @JvmStatic
    fun toTimestamp(millis: Long): Long = toDayStartMillis(millis)

    @JvmStatic
    fun toDate(millis: Long): Date = Date(millis)

    @JvmStatic
    fun toMillis(date: Date): Long = date.time

    /** [millis]'s day as yyyy-MM-dd, the key days are stored under. */
    @JvmStatic
    fun formatDate(millis: Long): String = SimpleDateFormat(DAY_KEY, Locale.ENGLISH).format(Date(millis))

    @JvmStatic
    fun getDayKey(millis: Long): String = formatDate(millis)

    /** The first millisecond of the day a yyyy-MM-dd key names. */
    @JvmStatic
    fun getDayStartByKey(key: String): Long = SimpleDateFormat(DAY_KEY, Locale.ENGLISH).parse(key)!!.time
}
