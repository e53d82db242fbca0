/*
 * Turns one day's grouped sleep records into chained chart segments, fills the summary through the
 * fragment, and gives the chart a time window in seconds. It reads selectedDate and writes the
 * fragment's binding and view model. It calls bindSleepData before choosing between the data
 * layout and the empty-day layout. Each segment starts where the previous one ends, so items must
 * be added in group order.
 */
package com.caldatro.module_home.view.fragment

import android.view.View
import app.device.util.LocalDateConverter
import app.health.HealthDataMapper
import com.caldatro.module_home.bean.SleepDay
import com.caldatro.module_home.bean.SleepDetailsBean
import java.time.LocalDateTime

/**
 * 把 [SleepDetailsBean.SleepDetailsList] 轉成睡眠分段，並套用到圖表與頂部摘要 UI。
 */
class SleepDetailsDayFragmentInitDataClosure1x1(private val fragment: SleepDetailsDayFragment) : (SleepDetailsBean.SleepDetailsList?) -> Unit {
    /**
     * A null list (a day without a night) leaves the summary as it was; the chart gets the empty
     * day and draws its no-data picture.
     */
    override fun invoke(it: SleepDetailsBean.SleepDetailsList?) {
        val sleepItems = arrayListOf<SleepDay.SleepDayItem>()
        var chartData = SleepDay(0, sleepItems)
        // These are millisecond values. They reach the chart only in the null case, divided by
        // 1000; otherwise they are replaced by second-based values below.
        var endTime = LocalDateConverter.localDateToDate(fragment.selectedDate).time
        var startTime = LocalDateConverter.localDateToDate(fragment.selectedDate).time
        // Start and end are the same instant here, so the chart gets a zero-length window.
        if (it == null) fragment.mBinding.dayChart.setData(chartData, startTime / 1000, endTime / 1000)

        it?.let { sleepDetailsList ->
            val details = HealthDataMapper.groupSleepDetails(sleepDetailsList)

            // 每段接在上一段結束之後；第一段從整體開始時間起算（分鐘轉秒）
            details.sleepDetails.forEachIndexed { index, times ->
                if (index == 0) {
                    // Example: a startTime of 1000 and a first group whose first value is 30 give
                    // a segment from 1000 to 2800; a next group with 15 runs from 2800 to 3700.
                    sleepItems.add(
                        SleepDay.SleepDayItem(
                            times.last(),
                            times.first(),
                            details.startTime,
                            details.startTime + times.first() * 60
                        )
                    )
                } else {
                    // Relies on index matching the list position, which holds because every group
                    // adds exactly one item.
                    sleepItems.add(
                        SleepDay.SleepDayItem(
                            times.last(),
                            times.first(),
                            sleepItems[index - 1].endTimeStamp,
                            sleepItems[index - 1].endTimeStamp + times.first() * 60
                        )
                    )
                }
            }

            fragment.bindSleepData(details)

            chartData = SleepDay(details.totalMinutes, sleepItems)
            startTime = details.startTime
            endTime = details.endTime
            if (sleepItems.isEmpty()) {
                // These are set after bindSleepData, so for an empty grouping these placeholders
                // replace what it wrote to the same views.
                fragment.mBinding.topTitle.timeText.text = ""
                fragment.mBinding.durationText.text = "--"
                fragment.mBinding.scoreText.text = "--"
                // INVISIBLE, not GONE, so the layout keeps its space.
                fragment.mBinding.constraintLayout.visibility = View.INVISIBLE
                // The share icon's flag is set directly and kept in pendingRefresh, so switching
                // back to the day tab sees the same flag.
                fragment.viewModel.loadingLiveData.value = false
                fragment.viewModel.pendingRefresh = false
            } else {
                // Restored because an earlier empty day may have hidden it.
                fragment.mBinding.constraintLayout.visibility = View.VISIBLE
                fragment.viewModel.loadingLiveData.value = true
                fragment.viewModel.pendingRefresh = true
            }
            if (startTime == 0L) {
                // The fallback is in seconds, the unit the details times and segment ends use.
                startTime = LocalDateConverter.localDateToDate(fragment.selectedDate).time / 1000
            }
            // 沒有結束時間時，預設為所選日期的 06:00
            if (endTime == 0L) {
                val endDateTime = LocalDateTime.of(
                    fragment.selectedDate.year,
                    fragment.selectedDate.month,
                    fragment.selectedDate.dayOfMonth, 6, 0
                )
                endTime = LocalDateConverter.localDateTimeToDate(endDateTime).time / 1000
            }

            fragment.mBinding.dayChart.setData(
                chartData,
                startTime,
                endTime
            )
        }
    }

}
