/*
 * Shows one year of calorie consumption for the year held in selectedDate, which the arrow buttons
 * move one year at a time and a month-calendar activity can replace. Every change of the date goes
 * through updateForSelectedDate, which sets the arrow visibility and title texts and asks the
 * activity-scoped ConsumeViewModel to load the span from January 1 at midnight to the last instant
 * of December 31. The yearLiveData observer builds twelve monthly entries from the result, fills
 * the four summary texts and feeds the bar chart. The observer reads selectedDate again, so it
 * expects that field to still name the year that was requested.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.binding.delegate.viewBindingFragment
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.databinding.FragmentConsumeDetailsYearBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.brarivia.lib_base.ui.BaseFragment
import app.log.ByteUtils
import app.log.DateUtils
import app.view.util.DistanceFormatter
import app.view.util.FloatParser
import app.device.util.LocalDateConverter
import common.core.home.R
import app.common.MmkvStore
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

/**
 * 热量详情-年
 */
class ConsumeDetailsYearFragment : BaseFragment(R.layout.fragment_consume_details_year) {

    companion object {
        /**
         * Puts the given text into the arguments bundle under the key "text" before returning the
         * new fragment.
         */
        fun newInstance(text: String): ConsumeDetailsYearFragment {

            val bundle = Bundle()
            bundle.putString("text", text)
            val fragment = ConsumeDetailsYearFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mBinding: FragmentConsumeDetailsYearBinding by viewBindingFragment(
        FragmentConsumeDetailsYearBinding::bind
    )

    /**
     * Scoped to the host activity, so this fragment shares one ConsumeViewModel with the activity
     * and with any other fragment of that activity that asks for it.
     */
    private val viewModel: ConsumeViewModel by activityViewModels()
    
    /**
     * Lazy because getString needs an attached context. The same pattern string is used with both
     * DateTimeFormatter and DateUtils.formatDate.
     */
    private val dateFormat by lazy { getString(R.string.home_calendar_year_month_format) }
    
    // Java 时间类
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Taken once when the fragment is built, so the year limits in updateForSelectedDate use that
     * day even if the fragment outlives it.
     */
    private val today: LocalDate = LocalDate.now()

    /**
     * Registered as a field, so the launcher exists before the fragment starts, which the Activity
     * Result API requires.
     */
    private val selectMonthLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onCalendarResult)

    /**
     * 选择日期点击
     */
    private fun onPickDateClick(view: View) {
        // Hands the current selectedDate to the picker as a Serializable extra, together with the
        // step type constant.
        val intent = Intent(context, SelectMonthCalendarActivity::class.java).apply {
            putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
            putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.stepType)
        }
        selectMonthLauncher.launch(intent)
    }

    /**
     * 前一个周期点击
     */
    private fun onPrevYearClick(view: View) {
        // Keeps the month and day. A February 29 becomes February 28 because minusYears clamps to
        // the last valid day; only the year matters for the request.
        selectedDate = selectedDate.minusYears(1)
        updateForSelectedDate(selectedDate)
    }

    /**
     * 下一个周期点击
     */
    private fun onNextYearClick(view: View) {
        selectedDate = selectedDate.plusYears(1)
        updateForSelectedDate(selectedDate)
    }

    /**
     * Any result other than RESULT_OK leaves selectedDate and the screen unchanged.
     */
    private fun onCalendarResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val calendarDay = result.data?.getSerializableExtra(
                SelectMonthCalendarActivity.selectDayDateKey,
            ) as CalendarDay
            // The picked day's full date replaces selectedDate, but only its year decides which
            // data is loaded.
            val dateStr = calendarDay.date
            // 更新选择的日期
            selectedDate = dateStr
            updateForSelectedDate(selectedDate)
        }
    }

    override fun initView() {
        mBinding.topTitleBinding.titleSubText.setOnClickListener(::onPickDateClick)
        mBinding.topTitleBinding.arrowsStartButton.setOnClickListener(::onPrevYearClick)
        mBinding.topTitleBinding.arrowsEndButton.setOnClickListener(::onNextYearClick)
        
        // 初始化当前日期
        updateForSelectedDate(selectedDate)
        
        // 设置柱状图的显示类型
        mBinding.stepChart.setCurrentType(3)
        // When a bar is tapped, the title shows that bar's month through the year-month pattern
        // and the big number shows its rounded value, or a dash.
        mBinding.stepChart.setOnBarSelected { _, value, date ->
            mBinding.topTitleBinding.timeText.text =
                getString(R.string.home_calendar_year_month_avg, DateUtils.formatDate(date, dateFormat))
            mBinding.consumeValueText.text = ByteUtils.floatToStringOrDash(DistanceFormatter.roundValue(value))
        }

        viewModel.yearLiveData.observeState(viewLifecycleOwner) {
            doOnSuccess { result ->
                val yearList = kotlin.collections.mutableListOf<Triple<Float, Date, StepDetailsBean.StepDetailsList?>>()
                // January 1 of the year in selectedDate at the moment the result arrives. The loop
                // below steps forward from it one month at a time.
                val firstDayYear = selectedDate.with(TemporalAdjusters.firstDayOfYear())
                var yearDate = LocalDateConverter.localDateToDate(firstDayYear)
                var totalKcal = 0f
                var yearAvgKcal = 0f
                var yearMaxStepValue = 0f
                var yearMostTimeDay = 0
                val kcalTarget: Int = UserInfoManager.getInstance().getKcalTargetOrDefault()
                result?.apply {
                    // Twelve month starts, January to December of the selected year.
                    repeat(12) {
                        // Subtracting -it months adds it months, so it=0 gives January and it=11
                        // gives December, each cut to the first day at midnight. findMonthStats
                        // returns a triple of chart value, month start and month stats.
                        val date = DateUtils.toYmdArray(DateUtils.subtractMonths(yearDate, -it)).let { DateUtils.stripTime(DateUtils.firstDayOfMonth(it[0], it[1])) }
                        yearList.add(viewModel.findMonthStats(this.list, date))
                    }
                    totalKcal = total.totalKcal
                    yearAvgKcal = total.avgKcal
                    yearMostTimeDay = total.kcalReachDay
                    yearMaxStepValue = total.maxKcal
                    // A zero yearly total is treated as missing. The figures are then rebuilt from
                    // the months: totals are summed, and the average is taken over the nonzero
                    // monthly averages only. For example, 300, 0 and 500 give 400.
                    if (totalKcal == 0f) {
                        totalKcal = yearList.map { it.third!!.totalKcal }.sum()
                        // The average is taken over the monthly averages of the months with data.
                        yearAvgKcal = yearList.map { it.third!!.avgKcal }.filter { it != 0f }
                            .let { if (it.isEmpty()) 0f else it.average().toFloat() }
                        yearMaxStepValue = yearList.map { it.first }.maxOrNull() ?: 0f
                    }
                }
                // This branch runs only when every month's chart value is zero and the total is
                // still zero. The figures are written without units, and the reach-day count shows
                // a dash.
                if (yearList.filter { it.first != 0F }.isEmpty() && totalKcal == 0f) {
                    // 无数据时显示
                    mBinding.totalYmwViewBinding.ymwText6.text = FloatParser.formatDecimal(DistanceFormatter.roundValue(totalKcal))
                    mBinding.totalYmwViewBinding.ymwText12.text = FloatParser.formatInteger(yearMaxStepValue.toInt())
                    mBinding.totalYmwViewBinding.ymwText3.text = FloatParser.formatDecimal(DistanceFormatter.roundValue(yearAvgKcal))
                    mBinding.totalYmwViewBinding.ymwText9.text = "--"
                    mBinding.topTitleBinding.timeText.text = ""
                    mBinding.consumeValueText.text = "--"
                } else {
                    // 有数据时显示
                    mBinding.totalYmwViewBinding.ymwText6.text = FloatParser.appendUnit(FloatParser.formatDisplay(FloatParser.formatDecimal(DistanceFormatter.roundValue(totalKcal))))
                    mBinding.totalYmwViewBinding.ymwText12.text = FloatParser.appendUnit(FloatParser.formatDisplay(FloatParser.formatDecimal(DistanceFormatter.roundValue(yearMaxStepValue))))
                    mBinding.totalYmwViewBinding.ymwText3.text = FloatParser.appendUnit(FloatParser.formatDisplay(FloatParser.formatDecimal(DistanceFormatter.roundValue(yearAvgKcal))))
                    // kcalReachDay always comes from the yearly total, even when the other figures
                    // were rebuilt from the months.
                    mBinding.totalYmwViewBinding.ymwText9.text = yearMostTimeDay.toString()
                    mBinding.topTitleBinding.timeText.text = ""
                    mBinding.consumeValueText.text = FloatParser.formatInteger(0)
                }
                // Each bar is a month's average paired with its month start, and kcalTarget is
                // passed alongside.
                mBinding.stepChart.setData(
                    yearList.map { it.third!!.avgKcal to it.second },
                    kcalTarget
                )
            }
        }
    }

    /**
     * 切换日期后获取数据并刷新UI
     */
    fun updateForSelectedDate(selectedDate: LocalDate) {
        // The stored value is multiplied by 1000, so it is read as epoch seconds. It is turned
        // into a calendar date at UTC+8.
        val oneYearAgoStr = MmkvStore.getLong("user_info_create_time")*1000
        val oneYearAgo = Instant.ofEpochMilli(oneYearAgoStr)
                .atZone(ZoneOffset.ofHours(8))
                .toLocalDate()
        // 如果账号创建时间和今天是同一年
        if (oneYearAgo.with(TemporalAdjusters.firstDayOfYear()) == today.with(TemporalAdjusters.firstDayOfYear())) {
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(today.with(TemporalAdjusters.firstDayOfYear())) < 0
            && selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(oneYearAgo.with(TemporalAdjusters.firstDayOfYear())) > 0
        ) {
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(today.with(TemporalAdjusters.firstDayOfYear())) >= 0
        ) {
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(oneYearAgo.with(TemporalAdjusters.firstDayOfYear())) <= 0
        ) {
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
        }
        // Shows the four-digit year; timeText then uses the year-month pattern on the same date.
        mBinding.topTitleBinding.titleSubText.text = selectedDate.format(DateTimeFormatter.ofPattern("yyyy"))
        mBinding.topTitleBinding.timeText.text = getString(
            R.string.home_calendar_year_month_avg,
            selectedDate.format(DateTimeFormatter.ofPattern(dateFormat))
        )
        // 获取给定日期所在年份的第一天（1月1日）的开始时间（零点）
        val firstDayYear = selectedDate.with(TemporalAdjusters.firstDayOfYear()).atTime(LocalTime.MIN)
        // LocalTime.MAX runs the range to the last instant of December 31, so nothing on the final
        // day is left out.
        val lastDayYear = selectedDate.with(TemporalAdjusters.lastDayOfYear()).atTime(LocalTime.MAX)
        val startOfYearDate = LocalDateConverter.toDate(firstDayYear)
        val endOfYearDate = LocalDateConverter.toDate(lastDayYear)
        // 请求数据
        viewModel.loadYearData(startOfYearDate, endOfYearDate)
    }
}
