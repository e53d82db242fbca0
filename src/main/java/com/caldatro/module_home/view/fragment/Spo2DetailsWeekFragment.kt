/*
 * Shows one Monday-to-Sunday week of per-day minimum and maximum values in a chart, with overall
 * week extremes and a tappable range readout. The shared selectedDate drives everything: the
 * arrows, the calendar result and the first initView call each change or use it and then call
 * updateWeek. updateWeek sets the arrow visibility and header text, then asks the activity-scoped
 * view model for that week's data. The weekLiveData observer rebuilds seven day entries from
 * selectedDate as it stands when data arrives, and feeds them to the chart.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.log.ByteUtils
import app.log.DateUtils
import app.device.util.LocalDateConverter
import app.core.res.LayoutRes
import app.res3.StringResources
import app.common.MmkvStore
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.module_home.databinding.FragmentSpo2DetailsWeekBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.brarivia.lib_base.ui.BaseFragment
import java.util.Date
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

/**
 * 血氧周数据页
 */
class Spo2DetailsWeekFragment : BaseFragment(LayoutRes.fragment_spo2_details_week) {

    private val mBinding by viewBinding(FragmentSpo2DetailsWeekBinding::bind)

    /**
     * Scoped to the host activity, so this fragment shares one Spo2ViewModel instance with the
     * activity and any sibling fragments using activityViewModels.
     */
    private val viewModel by activityViewModels<Spo2ViewModel>()

    // 当前选中日期
    private var selectedDate = LocalDate.now()

    /**
     * Captured once when the fragment is created, and its Monday is the latest week the arrows
     * allow moving forward to.
     */
    private val today = LocalDate.now()

    companion object {
        fun newInstance(text: String): Spo2DetailsWeekFragment {
            val args = Bundle()
            args.putString("text", text)
            val fragment = Spo2DetailsWeekFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        mBinding.topTitleBinding.titleSubText.setOnClickListener { onCalendarClick(it) }
        mBinding.topTitleBinding.arrowsStartButton.setOnClickListener { onPrevWeekClick(it) }
        mBinding.topTitleBinding.arrowsEndButton.setOnClickListener { onNextWeekClick(it) }
        // Runs before the observer below is attached, so the first week's load request is issued
        // from here.
        updateWeek(selectedDate)
        // A minimum above zero marks a day with readings. For example min 94 and max 98 shows the
        // day's date and "94", the tilde string, then "98". A zero minimum clears the date and
        // shows the default scope text.
        mBinding.spo2Chart.setOnSelectListener { _, minValue, maxValue, date ->
            if (minValue > 0) {
                mBinding.topTitleBinding.timeText.text =
                    DateUtils.formatDate(date, getString(StringResources.home_DDMM))
                mBinding.scopeText.text =
                    ByteUtils.intToStringOrDash(minValue) + getString(StringResources.home_default_tilde) + ByteUtils.intToStringOrDash(
                        maxValue
                    )
            } else {
                mBinding.topTitleBinding.timeText.text = ""
                mBinding.scopeText.text = getString(StringResources.home_default_scope_value)
            }
        }
        mBinding.spo2Chart.setCurrentType(1)
        viewModel.weekLiveData.observeState(viewLifecycleOwner) {
            doOnSuccess { data ->
                val spo2Data = arrayListOf<Triple<Int, Int, Date>>()
                var allMaxValue = 0
                var allMinValue = 0
                if (data != null) {
                    // Uses selectedDate at delivery time, not at request time, to place the seven
                    // days starting from that week's Monday.
                    val startOfWeek =
                        selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                    val startOfWeekDate = LocalDateConverter.localDateToDate(startOfWeek)
                    for (i in 0..6) {
                        val date = DateUtils.addDays(startOfWeekDate, i)
                        val startDate = DateUtils.stripTime(date)
                        val spo2Triple = viewModel.findDayRange(data.list, startDate)
                        spo2Data.add(spo2Triple)
                    }
                    allMaxValue = spo2Data.map { it.second }.maxOrNull() ?: 0
                    // Zero minimums mean no reading and are filtered out. For example day minimums
                    // 0, 95 and 93 give 93. With no readings at all, minOrNull is null and 0 is
                    // shown.
                    allMinValue = spo2Data.filter { it.first > 0 }.map { it.first }.minOrNull() ?: 0
                }
                // New data clears any earlier bar selection, so the readout resets until the user
                // taps a day again.
                mBinding.topTitleBinding.timeText.text = ""
                mBinding.scopeText.text = ByteUtils.intToStringOrDash(0)
                mBinding.totalYmwBinding.minValueText.text = ByteUtils.intToStringOrDash(allMinValue)
                mBinding.totalYmwBinding.maxValueText.text = ByteUtils.intToStringOrDash(allMaxValue)
                mBinding.spo2Chart.setData(spo2Data)
            }
        }
    }

    private fun onCalendarClick(view: View) {
        val intent =
            Intent(context, com.caldatro.module_home.view.activity.SelectMonthCalendarActivity::class.java)
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.spo2Type)
        monthPickerLauncher.launch(intent)
    }

    private fun onPrevWeekClick(view: View) {

        // Moving exactly seven days keeps the weekday, so the Monday computed in updateWeek shifts
        // by one whole week.
        selectedDate = selectedDate.minusDays(7)
        updateWeek(selectedDate)
    }

    private fun onNextWeekClick(view: View) {

        selectedDate = selectedDate.plusDays(7)
        updateWeek(selectedDate)
    }

    private fun onCalendarResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // 处理返回的结果
            val calendarDay = data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            selectedDate = calendarDay.date
            //更新周
            updateWeek(selectedDate)
        }
    }


    private fun updateWeek(selectedDate: LocalDate) {
        // The stored creation time is in seconds and is scaled to milliseconds. It is then read as
        // a date at a fixed UTC+8 offset, not the device zone.
        val timestamp = MmkvStore.getLong(
            "user_info_create_time").times(1000)
        val userCreateLocalDate = Instant.ofEpochMilli(timestamp)
            .atZone(ZoneOffset.ofHours(8))
            .toLocalDate()
        // 获取选择日期的周一
        val startOfWeek = selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val newToday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val userCreateLocalDateStartOfWeek =
            userCreateLocalDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        // Branch order matters because the first match wins. If the account was created this week,
        // both arrows hide whatever week is selected. For example, with creation three weeks
        // before the current Monday, a week between them shows both arrows. The current week shows
        // only previous, and the creation week shows only next.
        when {
            // 当用户创建日期周一与当前设备日期周一重叠只显示当前 不显示前端按钮 不显示下个按钮
            userCreateLocalDateStartOfWeek == newToday -> {
                mBinding.topTitleBinding.arrowsStartButton.visibility = View.GONE
                mBinding.topTitleBinding.arrowsEndButton.visibility = View.GONE
            }
            // 选中日期周一介于用户创建日期周一与当前设备日期周一之间 显示前端按钮 显示下个按钮
            (startOfWeek < newToday) && (startOfWeek > userCreateLocalDateStartOfWeek) -> {
                mBinding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
                mBinding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
            }
            // 选中日期周一大于等于与当前设备的周一 显示前段按钮 不显示下个按钮
            startOfWeek >= newToday -> {
                mBinding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
                mBinding.topTitleBinding.arrowsEndButton.visibility = View.GONE
            }
            // 选中日期周一小于等于用户创建日期周一 不显示前端按钮 显示下个按钮
            startOfWeek <= userCreateLocalDateStartOfWeek -> {
                mBinding.topTitleBinding.arrowsStartButton.visibility = View.GONE
                mBinding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
            }
        }
        // 更新当前周的日期对象
        val weekStart = selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            .atTime(LocalTime.MIN)
        // The week runs from Monday 00:00 to Sunday at LocalTime.MAX, so the range covers all of
        // Sunday.
        val weekEnd = selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
            .atTime(LocalTime.MAX)
        val fromDate = LocalDateConverter.localDateTimeToDate(weekStart)
        val endDate = LocalDateConverter.localDateTimeToDate(weekEnd)

        // Header reads as the Monday and Sunday dates, each in the same pattern, joined by a
        // hyphen.
        mBinding.topTitleBinding.titleSubText.text =
            "${
                weekStart.format(
                    DateTimeFormatter.ofPattern(
                        getString(
                            StringResources.home_yyyyMMDD
                        )
                    )
                )
            }-" + "${
                weekEnd.format(
                    DateTimeFormatter.ofPattern(
                        getString(
                            StringResources.home_yyyyMMDD
                        )
                    )
                )
            }"
        // Shows the selected day until the data observer clears it.
        mBinding.topTitleBinding.timeText.text =
            selectedDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD)))
        // The result is rendered by the weekLiveData observer set up in initView.
        viewModel.loadWeekData(fromDate, endDate)
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is started, as the Activity Result API requires.
     */
    private val monthPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCalendarResult(result)
        }

}
