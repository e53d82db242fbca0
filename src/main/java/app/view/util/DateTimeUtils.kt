/*
 * Shifts epoch-millisecond timestamps by time-zone offsets, and maps a timestamp to midnight of
 * its calendar date in the CTT zone, which ZoneId.SHORT_IDS maps to Asia/Shanghai. The shift
 * helpers add or subtract a Calendar's ZONE_OFFSET plus DST_OFFSET. toUtcDayStart reads the date
 * in the device's default zone. logDeviceDay reads it in UTC and also logs the date parts.
 */
package app.view.util

import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.utils.getLogTag
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 时间戳加上8小时偏移量
 * @param date Epoch毫秒数
 * @return 加上时区偏移量后的毫秒数
 */
fun addTimeZoneOffset(date: Long): Long = Calendar.getInstance().apply {
    timeZone = TimeZone.getTimeZone("GMT+08")
    timeInMillis = date
    // The zone is fixed at GMT+08 with no DST, so this always adds 28,800,000 ms: 0 becomes
    // 28,800,000.
    add(Calendar.MILLISECOND, get(Calendar.ZONE_OFFSET) + get(Calendar.DST_OFFSET))
}.timeInMillis

/**
 * 时间戳减去当前时区偏移量
 * @param date Epoch毫秒数
 * @return 减去时区偏移量后的毫秒数
 */
fun subtractTimeZoneOffset(date: Long): Long = Calendar.getInstance().apply {
    timeInMillis = date
    // Uses the default zone: on a device at UTC+2 without DST, 10,000,000 becomes 2,800,000.
    add(Calendar.MILLISECOND, -(get(Calendar.ZONE_OFFSET) + get(Calendar.DST_OFFSET)))
}.timeInMillis

/**
 * 取时间戳在本地时区下的日期，返回该日期在北京时间(CTT)零点的时间戳
 * @param date Epoch毫秒数
 * @return 当天零点 Epoch毫秒数
 */
fun toUtcDayStart(date: Long): Long {
    val dateRes = Date(date)
    val simpleDateFormatYear = SimpleDateFormat("yyyy")
    val simpleDateFormatMonth = SimpleDateFormat("MM")
    val simpleDateFormatDay = SimpleDateFormat("dd")
    // These formatters use the default zone, so 1,000,000,000,000 (2001-09-09T01:46:40Z) reads as
    // 2001-09-08 on a device at UTC-5, which gives 2001-09-07T16:00Z.
    val year: Int = simpleDateFormatYear.format(dateRes).toInt()
    val month: Int = simpleDateFormatMonth.format(dateRes).toInt()
    val day: Int = simpleDateFormatDay.format(dateRes).toInt()
    return Date.from(
        LocalDate.of(year, month, day)
            .atStartOfDay(ZoneId.of("CTT", ZoneId.SHORT_IDS))
            .toInstant()
    ).time
}

/**
 * 取时间戳在UTC下的日期，返回该日期在北京时间(CTT)零点的时间戳，并打印日志
 * @param detectTime 检测时间戳
 * @return 处理后的时间戳
 */
fun logDeviceDay(detectTime: Long): Long {
    val dateRes = Date(detectTime)
    val simpleDateFormatYear = SimpleDateFormat("yyyy")
    val simpleDateFormatMonth = SimpleDateFormat("MM")
    val simpleDateFormatDay = SimpleDateFormat("dd")
    // Fixing UTC makes the date independent of the device: 1,000,000,000,000 reads as 2001-09-09
    // and returns 999,964,800,000, which is 2001-09-08T16:00Z.
    simpleDateFormatYear.timeZone = TimeZone.getTimeZone("UTC")
    simpleDateFormatMonth.timeZone = TimeZone.getTimeZone("UTC")
    simpleDateFormatDay.timeZone = TimeZone.getTimeZone("UTC")
    val year: Int = simpleDateFormatYear.format(dateRes).toInt()
    val month: Int = simpleDateFormatMonth.format(dateRes).toInt()
    val day: Int = simpleDateFormatDay.format(dateRes).toInt()
    val atPatten: Date = Date.from(
        LocalDate.of(year, month, day)
            .atStartOfDay(ZoneId.of("CTT", ZoneId.SHORT_IDS))
            .toInstant()
    )
    LogUtil.logMessage(detectTime.getLogTag(), "saveDevicePredictionRecord2DB year${year} month${month} day${day}  data ${atPatten.time}")
    return atPatten.time
}

/**
 * 给非零时间戳加上时区偏移量，仅0时间戳返回0
 * @param time 时间戳
 */
fun addOffsetIfNonZero(time: Long): Long {
    // Zero short-circuits so that an unset time stays 0 instead of becoming the offset. Other
    // values get the default-zone shift.
    if (time == 0L) return 0L
    return Calendar.getInstance().apply {
        timeInMillis = time
        add(Calendar.MILLISECOND, get(Calendar.ZONE_OFFSET) + get(Calendar.DST_OFFSET))
    }.timeInMillis
}
