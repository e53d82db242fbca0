package app.device.util

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

/** Conversions between java.time dates and java.util.Date, in the device's time zone. */
object LocalDateConverter {

    /** The start of [date]'s day. */
    @JvmStatic
    fun toDate(date: LocalDate): Date = toDate(date.atStartOfDay())

    @JvmStatic
    fun toDate(dateTime: LocalDateTime): Date = Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant())

    @JvmStatic
    fun localDateToDate(date: LocalDate): Date = toDate(date)

    @JvmStatic
    fun fromDate(date: LocalDate): Date = toDate(date)

    @JvmStatic
    fun fromLocalDate(date: LocalDate): Date = toDate(date)

    @JvmStatic
    fun convert(date: LocalDate): Date = toDate(date)

    @JvmStatic
    fun localDateTimeToDate(dateTime: LocalDateTime): Date = toDate(dateTime)

    @JvmStatic
    fun fromDateTime(dateTime: LocalDateTime): Date = toDate(dateTime)

    @JvmStatic
    fun dateTimeToDate(dateTime: LocalDateTime): Date = toDate(dateTime)

    /** The first moment of [date]'s day. */
    @JvmStatic
    fun startOfDay(date: LocalDate): Date = toDate(LocalDateTime.of(date, LocalTime.MIN))

    /** The last moment of [date]'s day. */
    @JvmStatic
    fun endOfDay(date: LocalDate): Date = toDate(LocalDateTime.of(date, LocalTime.MAX))

    @JvmStatic
    fun getDayStart(calendar: Calendar): Date = startOfDay(toLocalDate(calendar.time)!!)

    @JvmStatic
    fun getDayEnd(calendar: Calendar): Date = endOfDay(toLocalDate(calendar.time)!!)

    /** [date]'s day, or null for no date. */
    @JvmStatic
    fun toLocalDate(date: Date?): LocalDate? = date?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()

    @JvmStatic
    fun dateToLocalDate(date: Date): LocalDate = toLocalDate(date)!!

    /** [date] as yyyy-MM-dd. */
    @JvmStatic
    fun toDateString(date: LocalDate): String = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
}
