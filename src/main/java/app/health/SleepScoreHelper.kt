/*
 * Computes a sleep score by passing figures derived from minute totals to
 * LibMotionALG.getSleepScore, and maps a score to a drawable and a text. computeSleepScoreFromTime
 * turns a start time in seconds into minutes past midnight and then calls computeSleepScore. The
 * icon and text methods use the same bands: below 60, 60 to 79, 80 to 89, and everything else.
 */
package app.health

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.module_home.R
import com.brarivia.hayloufun.LibMotionALG
import com.brarivia.lib_base.utils.getLogTag
import app.log.LogWrapper

/**
 * @ClassName SleepScoreHelper
 */
object SleepScoreHelper {
    /**
     * total is the divisor for both rates. With a total of 0, the float division gives NaN or
     * Infinity rather than throwing.
     */
    fun computeSleepScore(
        total: Int,
        awakeMinutes: Int,
        deepMinutes: Int,
        awakeTimes: Int,
        startMinute: Int
    ): Int {
        val sleepMinutes: Int = total - awakeMinutes
        val deepMinuteRate: Float = deepMinutes / total.toFloat()
        // This rate is wakings per total minute. For example, 3 wakings over 480 minutes gives
        // 0.00625.
        val awakeTimesRate: Float = awakeTimes / total.toFloat()
        var score = 0
        // An UnsatisfiedLinkError (the native method cannot be linked) or any Exception is only
        // logged. The method then returns 0, which the icon and text methods place in the lowest
        // band.
        try {
            score = LibMotionALG.getSleepScore(
                sleepMinutes,
                deepMinuteRate,
                awakeTimes,
                awakeTimesRate,
                startMinute
            )
            LogWrapper.logDebug(
                getLogTag(),
                "获得的睡眠分数" + score
            )
        } catch (e: UnsatisfiedLinkError) {
            LogWrapper.logDebug(
                getLogTag(),
                "加载睡眠成绩失败"
            )
        } catch (e: Exception) {
            LogWrapper.logDebug(
                getLogTag(),
                "加载睡眠成绩失败"
            )
        }
        return score
    }

    fun computeSleepScoreFromTime(
        total: Int,
        awakeMinutes: Int,
        deepMinutes: Int,
        awakeTimes: Int,
        startTime: Long
    ): Int {
        // startTime is in seconds, and TimeUtils expects milliseconds.
        val startTimeMillis: Long = startTime * 1000
        val startHour: Int =
            TimeUtils.millis2String(startTimeMillis, "HH").toInt()
        val startMinutes: Int =
            TimeUtils.millis2String(startTimeMillis, "mm").toInt()
        // For example, a start at 23:30 gives 23 * 60 + 30 = 1410.
        val startMinute: Int = startHour * 60 + startMinutes
        LogWrapper.logDebug(
            getLogTag(),
            "获得的睡眠分数" + total + ", " + awakeMinutes + ", " + deepMinutes + ", " + awakeTimes + ", " + startMinute
        )
        return computeSleepScore(total, awakeMinutes, deepMinutes, awakeTimes, startMinute)
    }

    /**
     * The final else takes 90 and above, including any value over 100.
     */
    fun getSleepScoreIcon(sleepScore: Int): Int {
        if (sleepScore < 60) {
            return R.drawable.ic_home_sleep_bad
        } else if (60 <= sleepScore && sleepScore <= 79) {
            return R.drawable.ic_home_sleep_generally
        } else if (80 <= sleepScore && sleepScore <= 89) {
            return R.drawable.ic_home_sleep_good
        } else {
            return R.drawable.ic_home_sleep_great
        }
    }

    fun getSleepScoreText(sleepScore: Int): String {
        if (sleepScore < 60) {
            return Utils.getApp().getString(com.caldatro.module_home.R.string.home_sleep_score_bad)
        } else if (60 <= sleepScore && sleepScore <= 79) {
            return Utils.getApp()
                .getString(com.caldatro.module_home.R.string.home_sleep_score_ordinary)
        } else if (80 <= sleepScore && sleepScore <= 89) {
            return Utils.getApp().getString(com.caldatro.module_home.R.string.home_sleep_score_good)
        } else {
            return Utils.getApp()
                .getString(com.caldatro.module_home.R.string.home_sleep_score_very_good)
        }
    }
}
