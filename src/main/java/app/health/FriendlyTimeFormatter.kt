/*
 * Turns a past timestamp into a relative label for display. The label is "now" under a minute,
 * minutes ago under an hour, then a today label, a yesterday label or a history date pattern, all
 * read from string resources. A timestamp later than the clock gets a plain %tc date string
 * instead. getFriendlyTimeSpan only unwraps a Date and delegates, and isJustNow reads the clock on
 * its own.
 */
package app.health

import com.blankj.utilcode.util.Utils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.R
import com.brarivia.lib_base.utils.getLogTag
import app.device.util.LocalDateConverter
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Date
import java.util.Locale

/**
 * @ClassName FriendlyTimeFormater
 * @Description 时间格式转换工具类
 */
object FriendlyTimeFormatter {
    /**
     * Checks run in this order: future, under 60 s, under 60 min, since today's midnight, since
     * the midnight before, then anything older. For example, at 10:00 a value from 08:30 gives a
     * span of 5,400,000 ms, which is not under 3,600,000, so it gets the today label.
     */
    fun getFriendlyTimeSpanByNow(millis: Long): String {
        val now: Long = LocalDateConverter.toDate(LocalDateTime.now()).time
        val span: Long = now - millis
        if (span < 0L) // 如果小于0，返回日期字符串。
        {
            return String.format("%tc", millis)
        }
        LogUtil.logMessage(getLogTag(), "getFriendlyTimeSpanByNow now:$now $millis")
        // isJustNow takes its own reading of the clock, separate from the now above.
        if (isJustNow(millis)) {
            return Utils.getApp().getString(R.string.home_time_now)
        } else if (span < 1000 * 60 * 60) {
            return java.lang.String.format(
                Utils.getApp().getString(R.string.home_time_minute_ago),
                span / (1000 * 60)
            )
        }
        val startTime: LocalDateTime = LocalDateTime.now().toLocalDate().atStartOfDay()
        val startTimeMillis: Long = LocalDateConverter.toDate(startTime).time
        val content: String
        if (millis >= startTimeMillis) {//今天
            content = java.lang.String.format(Utils.getApp().getString(R.string.home_time_today), millis)
        } else {//历史
            // 86,400,000 ms is 24 hours, so this covers the 24 hours before today's midnight.
            if (millis >= startTimeMillis - 86400000) {//昨天
                content =
                    java.lang.String.format(Utils.getApp().getString(R.string.home_time_yesterday), millis)
            } else {
                content = SimpleDateFormat(
                    Utils.getApp().getString(R.string.home_time_history),
                    Locale.getDefault()
                ).format(millis)
            }
        }
        return content
    }

    fun getFriendlyTimeSpan(date: Date): String {
        return getFriendlyTimeSpanByNow(date.time)
    }

    /**
     * Returns true for any span under 60,000 ms, negative spans included.
     */
    fun isJustNow(millis: Long): Boolean {
        val now: Long = LocalDateConverter.toDate(LocalDateTime.now()).time
        val span: Long = now - millis
        return span < 1000 * 60
    }
}
