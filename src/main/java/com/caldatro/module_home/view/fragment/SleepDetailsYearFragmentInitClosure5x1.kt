/*
 * Fills the year chart from a nullable sleep summary: the view model builds week entries for each
 * month of the selected year, appended January to December. The chart then receives the list, and
 * the legend shows only if the chart reports data.
 */
package com.caldatro.module_home.view.fragment

import android.view.View
import app.log.DateUtils
import app.log.ByteUtils
import app.device.util.LocalDateConverter
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.SleepWeek
import java.time.temporal.TemporalAdjusters
import java.util.ArrayList

class SleepDetailsYearFragmentInitClosure5x1(private val fragment: SleepDetailsYearFragment) : (SleepDetailsBean?) -> Unit {
    fun loadYearData(it: SleepDetailsBean?) {
        val year =
            LocalDateConverter.toDate(fragment.selectedDate.with(TemporalAdjusters.firstDayOfYear()))
        // When the summary is null this list stays empty, so the chart is still refreshed with no
        // entries and the legend is hidden.
        val yearList = ArrayList<SleepWeek>()
        it?.also { data ->
            // 12个月
            for (i in 0 until 12) {
                // Steps forward i months from January 1 of the selected year.
                val monthFirstDay = DateUtils.toYmdArray(DateUtils.subtractMonths(year, -i)).let { DateUtils.stripTime(DateUtils.firstDayOfMonth(it[0], it[1])) }
                yearList.addAll(fragment.viewModel.buildMonthWeekList(data.list, monthFirstDay))
            }
            // 时长文本置零
            fragment.mBinding.sleepHourText.setText(ByteUtils.intToStringOrDash(0))
            fragment.mBinding.sleepMinText.setText(ByteUtils.intToStringOrDash(0))
            // 总合数据
            fragment.bindSleepDetails(data.total)
        }
        // 刷新
        fragment.mBinding.sleepWeekChart.setData(yearList)
        // 根据是否有数据设置图例可见性
        if (fragment.mBinding.sleepWeekChart.hasData()) {
            fragment.mBinding.sleepMarkLayout.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the legend's space, so the layout does not shift.
            fragment.mBinding.sleepMarkLayout.visibility = View.INVISIBLE
        }
    }

    override fun invoke(it: SleepDetailsBean?) = loadYearData(it)
}
