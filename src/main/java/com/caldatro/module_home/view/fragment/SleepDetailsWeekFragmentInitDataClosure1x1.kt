/*
 * Renders the weekly sleep page. It finds the Monday on or before the fragment's selected date,
 * looks up one record per day for seven days through the view model, and averages those records
 * into a summary that the fragment binds. The chart always receives the collected week list. The
 * legend row is shown only when the chart reports that it holds data.
 */
package com.caldatro.module_home.view.fragment

import android.view.View
import app.device.util.LocalDateConverter
import app.health.SleepScoreHelper
import app.log.ByteUtils
import app.log.DateUtils
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.SleepWeek
import java.time.DayOfWeek
import java.time.temporal.TemporalAdjusters
import java.util.Date
import kotlin.math.roundToInt

class SleepDetailsWeekFragmentInitDataClosure1x1(
    private val fragment: SleepDetailsWeekFragment
) : (SleepDetailsBean?) -> Unit {

    override fun invoke(data: SleepDetailsBean?) {
        renderWeek(data)
    }

    private fun renderWeek(data: SleepDetailsBean?) {
        // previousOrSame keeps a Monday as it is, so a selected Wednesday maps back two days and a
        // selected Monday stays put.
        val selectedMonday = fragment.selectedDate
            .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val startDate: Date = LocalDateConverter.toDate(selectedMonday)
        val weekDayList = ArrayList<SleepWeek>()
        val weekDataList = ArrayList<SleepDetailsBean.SleepDetailsList>()
        if (data != null) {
            // The range 0..6 is inclusive, giving seven days from Monday to Sunday.
            for (index in 0..6) {
                // Each day is stepped forward from that Monday by index and has its time trimmed,
                // so lookups match on the date alone.
                val targetDate = DateUtils.stripTime(DateUtils.addDays(startDate, index))
                // Each day's record feeds both the averages below and, through toWeekList, the
                // chart entries.
                val dayData = fragment.viewModel.findDayRecord(data.list, targetDate)
                weekDataList.add(dayData)
                weekDayList.addAll(fragment.viewModel.toWeekList(dayData))
            }
            // The hour and minute labels are set to a formatted 0 before the summary is bound.
            fragment.mBinding.tvSleepHour.text = ByteUtils.intToStringOrDash(0)
            fragment.mBinding.tvSleepMin.text = ByteUtils.intToStringOrDash(0)
            // Each average only counts the days that have a non-zero value
            val summary = SleepDetailsBean.SleepDetailsTotal().apply {
                // Averaging an empty list gives NaN, and NaN.toInt() is 0, so a week with no light
                // sleep yields 0. For example, 300 and 400 on two days, with the rest at zero,
                // average to 350.
                lightSleepMinutes = weekDataList
                    .filter { it.lightSleepMinutes > 0 }
                    .map { it.lightSleepMinutes }
                    .average()
                    .toInt()
                deepSleepMinutes = weekDataList
                    .filter { it.deepSleepMinutes > 0 }
                    .map { it.deepSleepMinutes }
                    .average()
                    .toInt()
                awakeSleepMinutes = weekDataList
                    .filter { it.awakeSleepMinutes > 0 }
                    .map { it.awakeSleepMinutes }
                    .average()
                    .toInt()
                totalMinutes = weekDataList
                    .filter { it.totalMinutes > 0 }
                    .map { it.totalMinutes }
                    .average()
                    .toInt()
                // Days are selected by totalMinutes rather than awakeTimes, so recorded nights
                // with no wakeups still count: values 2 and 0 average to 1. NaN becomes 0.0
                // because roundToInt throws on NaN.
                awakeTimes = (weekDataList
                    .filter { it.totalMinutes > 0 }
                    .map { it.awakeTimes }
                    .average()
                    .takeUnless { it.isNaN() } ?: 0.0)
                    .roundToInt()
                // Rounding here replaces truncation, so 81.5 becomes 82.
                sleepScore = (weekDataList
                    .filter { it.sleepScore > 0 }
                    .map { it.sleepScore }
                    .average()
                    .takeUnless { it.isNaN() } ?: 0.0)
                    .roundToInt()
            }
            // When no day has a score, one is computed from the averaged values; startTime keeps
            // whatever the new SleepDetailsTotal holds, since nothing here sets it.
            if (summary.sleepScore == 0) {
                summary.sleepScore = SleepScoreHelper.computeSleepScoreFromTime(
                    summary.totalMinutes,
                    summary.awakeSleepMinutes,
                    summary.deepSleepMinutes,
                    summary.awakeTimes,
                    summary.startTime
                )
            }
            fragment.bindSleepDetails(summary)
        }
        // With null data the list stays empty, which clears the chart and hides the legend.
        fragment.mBinding.sleepWeekChart.setData(weekDayList)
        // INVISIBLE keeps the row's layout space when the chart has no data.
        fragment.mBinding.rlSleepMark.visibility =
            if (fragment.mBinding.sleepWeekChart.hasData()) View.VISIBLE else View.INVISIBLE
    }

}
