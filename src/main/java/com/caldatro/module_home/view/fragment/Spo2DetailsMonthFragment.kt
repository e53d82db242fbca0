/*
 * Shows one month of per-day minimum and maximum values on a chart, with month-wide minimum and
 * maximum totals. The user changes the month with the arrow buttons or by picking a day in
 * SelectMonthCalendarActivity, and every change goes through updateMonth. updateMonth sets which
 * arrows show, writes the title texts, and asks the shared Spo2ViewModel to load that month. The
 * monthLiveData observer then builds one entry per day from the current selectedDate, so
 * selectedDate must already hold the new month when the load is requested. The chart's select
 * listener shows the range of the tapped day.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.binding.viewBindingFragment
import app.common.MmkvStore
import app.device.util.LocalDateConverter
import app.log.ByteUtils
import app.log.DateUtils
import app.res3.LayoutRes
import app.res3.StringResources
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.module_home.databinding.FragmentSpo2DetailsMonthBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.brarivia.lib_base.ui.BaseFragment
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class Spo2DetailsMonthFragment() : BaseFragment(LayoutRes.fragment_spo2_details_month) {

    companion object Factory {
        /**
         * Stores the given text in the arguments bundle under the key "text".
         */
        fun newInstance(text: String): Spo2DetailsMonthFragment {
            val bundle = Bundle()
            bundle.putString("text", text)
            val fragment = Spo2DetailsMonthFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mBinding by viewBindingFragment(FragmentSpo2DetailsMonthBinding::bind)
    /**
     * Holds the month being shown. It is reassigned before every updateMonth call because the
     * observer reads it when results arrive.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the fragment is created, so it stays the same for as long as the fragment lives.
     */
    private val today = LocalDate.now()
    private val viewModel by activityViewModels<Spo2ViewModel>()

    //注册选择器回调
    private val calendarLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The calendar activity sends the picked day back under the same key that carried the
            // current date to it.
            val day:CalendarDay = result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            selectedDate = day.date
            updateMonth(selectedDate)
        }
    }

    override fun initView() {
        mBinding.topTitleBinding.titleSubText.setOnClickListener {
            // 启动日历页面
            val intent = Intent(context, SelectMonthCalendarActivity::class.java)
            // Passes the current date so the calendar can open on it.
            intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
            intent.putExtra( SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.spo2Type)
            calendarLauncher.launch(intent)
        }
        mBinding.topTitleBinding.arrowsStartButton.setOnClickListener {
            // minusMonths clamps the day to the shorter month, for example 2024-03-31 becomes
            // 2024-02-29. Only the month is used afterwards.
            selectedDate = selectedDate.minusMonths(1)
            updateMonth(selectedDate)
        }
        mBinding.topTitleBinding.arrowsEndButton.setOnClickListener {
            selectedDate = selectedDate.plusMonths(1)
            updateMonth(selectedDate)
        }
        updateMonth(selectedDate)
        mBinding.spo2Chart.setCurrentType(2)
        mBinding.spo2Chart.setOnSelectListener { position, min, max, date->
            if(min>0){
                mBinding.topTitleBinding.timeText.text = DateUtils.formatDate(date, getString(StringResources.home_DDMM))
                mBinding.sleepTimeText.text = "${ByteUtils.intToStringOrDash(min)}~${ByteUtils.intToStringOrDash(max)}"
            }else{
                mBinding.topTitleBinding.timeText.text=""
                mBinding.sleepTimeText.text = "--~--"
            }

        }

        // Runs on each successful month load and rebuilds the totals and the chart from the result
        // list.
        viewModel.monthLiveData.observeState(viewLifecycleOwner) {
            doOnSuccess { res ->
                // 所有数据填入
                var min = 0
                var max = 0
                var data = ArrayList<Triple<Int, Int, Date>>()
                val firstDayDate = LocalDateConverter.toDate(selectedDate.with(TemporalAdjusters.firstDayOfMonth()))
                val monthValue = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).month.value
                // maxDay is the length of the month, for example 29 for February 2024, which gives
                // triples for indices 0 to 28.
                val maxDay = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
                if(res !=null){
                    if(maxDay>0)
                    {
                        for (index in 0..<maxDay)
                        {
                            // Each day's date is the month's first day plus index days.
                            // findDayRange then picks that day's range out of res.list.
                            val dateDay: Date = DateUtils.stripTime(DateUtils.addDays(firstDayDate, index))
                            data.add(viewModel.findDayRange(res.list, dateDay))
                        }
                    }
                    //过滤大于0的数据，没有数据按0展示
                    max = data.map { it.second }.maxOrNull() ?: 0
                    val nonZeroList = data.filter { it.first > 0 }
                    min = nonZeroList.map { it.first }.minOrNull() ?: 0
                }
                // Clears the selected-day date until the user taps a bar on the chart.
                mBinding.topTitleBinding.timeText.text = ""
                mBinding.sleepTimeText.text = "${ByteUtils.intToStringOrDash(0)}"
                mBinding.totalMonthBinding.minValueText.text = ByteUtils.intToStringOrDash(min)
                mBinding.totalMonthBinding.maxValueText.text =ByteUtils.intToStringOrDash(max)
                //图表数据填充
                mBinding.spo2Chart.setMonth(monthValue,maxDay)
                mBinding.spo2Chart.setData(data)
            }
        }
    }

    private fun updateMonth(selectedDate: LocalDate) {
        // The stored creation time is in seconds, so it is multiplied by 1000 for epoch
        // milliseconds and read at the fixed offset UTC+8.
        var date = Instant.ofEpochMilli(MmkvStore.getLong("user_info_create_time") * 1000).atZone(
            ZoneOffset.ofHours(8)).toLocalDate()
        // The first matching branch wins. For an account created in January with today in March:
        // both arrows are gone if the account was created this month; February shows both arrows;
        // March and later show only the back arrow; January and earlier show only the forward
        // arrow.
        when {
            date.with( TemporalAdjusters.firstDayOfMonth())== today.with( TemporalAdjusters.firstDayOfMonth())-> {
                mBinding.topTitleBinding.arrowsStartButton.visibility = View.GONE
                mBinding.topTitleBinding.arrowsEndButton.visibility=View.GONE
            }
            selectedDate.with( TemporalAdjusters.firstDayOfMonth())<today.with( TemporalAdjusters.firstDayOfMonth()) && selectedDate.with( TemporalAdjusters.firstDayOfMonth()) > date.with( TemporalAdjusters.firstDayOfMonth())-> {
                mBinding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
                mBinding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
            }
            selectedDate.with( TemporalAdjusters.firstDayOfMonth())>= today.with( TemporalAdjusters.firstDayOfMonth())-> {
                mBinding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
                mBinding.topTitleBinding.arrowsEndButton.visibility = View.GONE
            }
            selectedDate.with( TemporalAdjusters.firstDayOfMonth())<= date.with( TemporalAdjusters.firstDayOfMonth())-> {
                mBinding.topTitleBinding.arrowsStartButton.visibility = View.GONE
                mBinding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
            }
        }

        mBinding.topTitleBinding.titleSubText.text =
            selectedDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMM)))
        // Sets the day text for the selected date. The observer clears it again once data loads.
        mBinding.topTitleBinding.timeText.text =
            selectedDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_DDMM)))

        // The range runs from the first day at 00:00 to the last day at LocalTime.MAX, so the
        // whole final day is included.
        val firstDayMonth: LocalDateTime = selectedDate.with(TemporalAdjusters.firstDayOfMonth()).atTime(LocalTime.MIN)
        val lastDayMonth: LocalDateTime = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).atTime(LocalTime.MAX)
        val startDateTimestamp = LocalDateConverter.toDate(firstDayMonth)
        val endDateTimestamp = LocalDateConverter.toDate(lastDayMonth)

        // Triggers the load whose result reaches the monthLiveData observer set up in initView.
        viewModel.loadMonthData(startDateTimestamp,endDateTimestamp)
    }

}
