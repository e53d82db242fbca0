/*
 * Builds the month view of sleep details from a fetched bean. For each day of the selected month,
 * it looks up that day's record and its week-chart entries. It then averages the daily figures
 * into one total that the fragment displays, and feeds the collected entries to the week chart. It
 * reads selectedDate, viewModel and mBinding from the fragment and writes sleepDetailsBean back.
 * When the bean is null, only the chart labels are refreshed, the chart gets an empty list, and
 * the legend row follows whether the chart reports data.
 */
package com.caldatro.module_home.view.fragment

import android.view.View
import app.device.util.LocalDateConverter
import app.log.ByteUtils
import app.log.DateUtils
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.SleepWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.ArrayList
import kotlin.math.roundToInt

class SleepDetailsMonthFragmentInitClosure5x1(private val fragment: SleepDetailsMonthFragment) :
    (SleepDetailsBean?) -> Unit {
    override fun invoke(bean: SleepDetailsBean?) {

        val firstDayMonth = LocalDate.of(
            fragment.selectedDate.year,
            fragment.selectedDate.month,
            1
        )

        val calendar = LocalDateConverter.toDate(firstDayMonth)

        val month = fragment.selectedDate.with(TemporalAdjusters.lastDayOfMonth()).month.value
        // Length of the selected month, taken from its last day: 28 to 31, while month is 1 to 12.
        val days = fragment.selectedDate.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
        val weekData = ArrayList<SleepWeek>()

        val beanList = ArrayList<SleepDetailsBean.SleepDetailsList>()

        if (bean != null) {
            //更新数值
            fragment.sleepDetailsBean = bean
            //绘制日图表
            if (days > 0) {
                // Runs once per day, with offset 0 as the 1st: a 28-day February covers offsets 0
                // to 27. Time is stripped so each lookup compares whole days.
                repeat(days) {
                    //加入 日数据
                    val date = DateUtils.stripTime(DateUtils.addDays(calendar, it))
                    val dayBean =
                        fragment.viewModel.findDayRecord(bean.list, date)
                    beanList.add(dayBean)
                    //加入 周数据
                    weekData.addAll(fragment.viewModel.toWeekList(dayBean))
                }
            }
            //绘制月图表
            val total = SleepDetailsBean.SleepDetailsTotal()
            // Each average skips days with zero, so 420, 0 and 480 minutes give 450. A month with
            // no data averages an empty list to NaN, which toInt turns into 0.
            total.lightSleepMinutes = beanList.filter { it.lightSleepMinutes > 0 }
                .map { it.lightSleepMinutes }.average().toInt()
            total.deepSleepMinutes = beanList.filter { it.deepSleepMinutes > 0 }
                .map { it.deepSleepMinutes }.average().toInt()
            total.awakeSleepMinutes = beanList.filter { it.awakeSleepMinutes > 0 }
                .map { it.awakeSleepMinutes }.average().toInt()
            total.totalMinutes = beanList.filter { it.totalMinutes > 0 }
                .map { it.totalMinutes }.average().toInt()

            //觉醒次数
            val awakeTimes = beanList.filter { it.totalMinutes > 0 }
                .map { it.awakeTimes }.average()
            // Awakenings are averaged over days with any sleep, so a night with none counts as 0.
            // The NaN check is needed because roundToInt throws on NaN.
            total.awakeTimes = (if (awakeTimes.isNaN()) 0.0 else awakeTimes).roundToInt()
            //睡眠评分
            val sleepScore = beanList.filter { it.sleepScore > 0 }
                .map { it.sleepScore }.average()
            total.sleepScore = (if (sleepScore.isNaN()) 0.0 else sleepScore).roundToInt()

            // Both fields get the formatted value 0 before showSleepDetails receives the total.
            fragment.mBinding.tvSleepHour.text = ByteUtils.intToStringOrDash(0)
            fragment.mBinding.tvSleepMin.text = ByteUtils.intToStringOrDash(0)

            fragment.showSleepDetails(total)
        }

        //绘制日历数据
        fragment.mBinding.sleepWeekChart.setDateLabels(month, days)
        // Also runs when bean is null, and then weekData is empty.
        fragment.mBinding.sleepWeekChart.setData(weekData)

        if (fragment.mBinding.sleepWeekChart.hasData()) {
            fragment.mBinding.rlSleepMark.visibility = View.VISIBLE
        } else {
            // INVISIBLE hides the row but keeps its layout space.
            fragment.mBinding.rlSleepMark.visibility = View.INVISIBLE
        }

    }
}
