package app.health

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * 时间对齐与比较工具。
 * [startOfDay] 按时区归整到当天 00:00；
 * [daysBetween] 两个已归整时间戳的"日序号"差；
 * [alignToCycleStart] 锚定 origin 的周期倍数取整；
 * [isInRange] / [isOnDay] 闭区间/精确等值判断；
 * [isWithinDays] 半开区间判断。
 */
object DayTimeUtil {

    /**
     * 将 [millis] 归整到当天 00:00，使用 ZoneId("CTT")（Asia/Shanghai）时区。
     */
    fun startOfDay(millis: Long): Date {
        val sdfY = SimpleDateFormat("yyyy", Locale.getDefault())
        val sdfM = SimpleDateFormat("MM", Locale.getDefault())
        val sdfD = SimpleDateFormat("dd", Locale.getDefault())
        // Year, month and day are read in the default time zone. Midnight is then built in the
        // "CTT" zone, so the result is Shanghai midnight of the local calendar date.
        val y = sdfY.format(Date(millis)).toInt()
        val m = sdfM.format(Date(millis)).toInt()
        val d = sdfD.format(Date(millis)).toInt()
        val ld = LocalDate.of(y, m, d)
        val start = ld.atStartOfDay(ZoneId.of("CTT", ZoneId.SHORT_IDS))
        return Date.from(start.toInstant())
    }

    /** 两个已归整时间戳之间的天数（整除），可为负。 */
    fun daysBetween(endMillis: Long, startMillis: Long): Int {
        // Integer division truncates toward zero. Spans that are not whole days lose the
        // remainder.
        return ((startMillis - endMillis) / (24 * 3600 * 1000)).toInt()
    }

    /**
     * 将 [targetMillis] 相对 [originMillis] 的天数差截断到 [blockDays] 周期的整数倍天后的时间戳。
     * 例如 blockDays=3 表示按 0、3、6、9…… 天数对齐。
     */
    fun alignToCycleStart(targetMillis: Long, originMillis: Long, blockDays: Int): Long {
        // Truncation toward zero means a target before the origin aligns toward the origin, not
        // further back.
        val diffDays = ((targetMillis - originMillis) / (24 * 3600 * 1000)).toString().toInt()
        // For example, a diff of 7 days with blockDays=3 gives origin + 6 days. A blockDays of 0
        // throws ArithmeticException.
        val aligned = originMillis + blockDays.toLong() * (diffDays / blockDays).toLong() * (24 * 3600 * 1000)
        return aligned
    }

    /**
     * [millis] 是否落在 origin 之后第 (dayIndex-19) 天到第 (dayIndex-10) 天之间（含两端）。
     */
    fun isInRange(millis: Long, originMillis: Long, dayIndex: Int): Boolean {
        // 86400000 fits in an Int. Each product below is computed as a Long, so large day counts
        // do not overflow.
        val span = 24 * 3600 * 1000
        val lo = originMillis + (dayIndex - 19).toString().toLong() * span
        val hi = originMillis + (dayIndex - 10).toString().toLong() * span
        return millis in lo..hi
    }

    /** [millis] 是否恰好等于 origin 之后第 (anchorDay-14) 天的时间戳。 */
    fun isOnDay(millis: Long, originMillis: Long, anchorDay: Int): Boolean {
        val span = 24 * 3600 * 1000
        val probe = originMillis + (anchorDay - 14).toString().toLong() * span
        // Exact millisecond equality, so millis must already be aligned to the same time of day as
        // the origin.
        return millis == probe
    }

    /**
     * [millis] 是否落在 [anchor, anchor + windowDays 天) 内。
     */
    fun isWithinDays(millis: Long, anchor: Long, windowDays: Int): Boolean {
        val span = 24 * 3600 * 1000
        val lo = anchor
        val hi = anchor + windowDays.toString().toLong() * span
        // The upper bound is excluded: millis equal to anchor + windowDays days is outside the
        // window.
        return millis in lo until hi
    }
}
