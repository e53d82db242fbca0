/*
 * Shows one month of heart-rate data. The user picks a month with the title arrows or with a
 * picker screen. updateMonth then sets the arrow visibility and the titles and asks HeartViewModel
 * for that month's time range. The monthLiveData observer set up in initView turns the result into
 * per-day average and min/max lists for the bar chart and the two summary tabs. selectedDate is
 * the state they all share, and each month change goes through updateMonth to start a new fetch.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ColorUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.databinding.FragmentHeartDetailsMonthBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.brarivia.lib_base.ui.BaseFragment
import app.common.MmkvStore
import app.log.ByteUtils
import app.log.DateUtils
import app.device.util.LocalDateConverter
import app.res3.ColorRes
import app.res3.DrawableRes2
import app.res3.LayoutRes
import app.res3.StringResources
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

class HeartDetailsMonthFragment : BaseFragment(LayoutRes.fragment_heart_details_month) {
    private val binding by viewBinding(FragmentHeartDetailsMonthBinding::bind)
    private val viewModel by activityViewModels<HeartViewModel>()
    /**
     * The month being shown; only its month matters for fetching, but its day-of-month also
     * appears in the header text set by updateMonth.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Captured once when the fragment is created and used as the upper bound for month navigation.
     */
    private val today = LocalDate.now()
    /**
     * Average of the positive daily averages for the shown month, recomputed on each successful
     * fetch.
     */
    private var averageHeart = 0
    /**
     * One daily average per day of the shown month, index 0 being day 1; it is cleared and
     * refilled in place, so it stays the same object that onSecondTabClick hands to the chart.
     */
    var averageHeartList = ArrayList<Int>()

    private val calendarLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The picker returns the chosen day under the same key this fragment used to send the
            // current date.
            val calendarDay = data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            selectedDate = calendarDay.date
            updateMonth(selectedDate)
        }
    }

    companion object {
        /**
         * Stores the given string in the arguments under "text".
         */
        fun newInstance(str: String) =
            HeartDetailsMonthFragment().apply {
                this.arguments = Bundle().apply {
                    putString("text", str)
                }
            }
    }

    /**
     * Opens the picker on the currently selected date; the chosen month comes back through
     * calendarLauncher.
     */
    fun onSelectMonthClick(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.hrmType)
        calendarLauncher.launch(intent)
    }

    /**
     * minusMonths and plusMonths clamp the day, so the 31st of a month minus one month becomes the
     * last day of a 30-day month.
     */
    fun onPrevMonthClick(view: View) {
        selectedDate = selectedDate.minusMonths(1)
        updateMonth(selectedDate)
    }

    fun onNextMonthClick(view: View) {
        selectedDate = selectedDate.plusMonths(1)
        updateMonth(selectedDate)
    }

    /**
     * Range mode: the chart leaves rest mode with an empty list and the header time shows "--".
     */
    fun onFirstTabClick(view: View) {
        updateTypeTabs(1)
        binding.middleBarChart.setRestMode(false, arrayListOf())
        binding.topTitleBinding.timeText.text = "--"
    }

    /**
     * Rest mode feeds the chart the current month's daily averages.
     */
    fun onSecondTabClick(view: View) {
        updateTypeTabs(2)
        binding.middleBarChart.setRestMode(true, averageHeartList)
        binding.topTitleBinding.timeText.text = "00:00~00:59"
    }

    /**
     * Recomputes the arrows and titles for the given month, then requests the whole month's data;
     * the chart and tabs change only when monthLiveData reports success.
     */
    private fun updateMonth(selectedDate: LocalDate) {
        // The stored creation time is in seconds, so it is scaled to milliseconds for
        // Instant.ofEpochMilli.
        val firstMonthCreateTime = MmkvStore.getLong("user_info_create_time") * 1000

        //时间戳转日期
        fun timestampToLocalDate(timestamp: Long): LocalDate {
            val instant = Instant.ofEpochMilli(timestamp)
            // The day is taken at a fixed UTC+8 offset, not the device zone.
            return instant.atZone(ZoneOffset.ofHours(8)).toLocalDate()
        }

        val createMonthTime = timestampToLocalDate(firstMonthCreateTime)
        // Compares by first day of month. If the account was created in the current month, neither
        // arrow shows. Otherwise, with creation in month 2 and today in month 6, a selection in
        // months 3 to 5 shows both arrows, month 6 or later shows only the back arrow, and month 2
        // or earlier shows only the forward arrow.
        if (createMonthTime.with(TemporalAdjusters.firstDayOfMonth()) ==
            today.with(TemporalAdjusters.firstDayOfMonth())
        ) {
            binding.topTitleBinding.arrowsStartButton.visibility = View.GONE
            binding.topTitleBinding.arrowsEndButton.visibility = View.GONE
        } else if (
            selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(today.with(TemporalAdjusters.firstDayOfMonth())) < 0 &&
            selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(createMonthTime.with(TemporalAdjusters.firstDayOfMonth())) > 0
        ) {
            binding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
            binding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
        } else if (
            selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(today.with(TemporalAdjusters.firstDayOfMonth())) >= 0
        ) {
            binding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
            binding.topTitleBinding.arrowsEndButton.visibility = View.GONE
        } else if (
            selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(createMonthTime.with(TemporalAdjusters.firstDayOfMonth())) <= 0
        ) {
            binding.topTitleBinding.arrowsStartButton.visibility = View.GONE
            binding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
        }
        // Both header texts use date patterns read from string resources.
        binding.topTitleBinding.titleSubText.text =
            selectedDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMM)))
        binding.topTitleBinding.timeText.text =
            selectedDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_DDMM)))

        // The range runs from 00:00 on the first day to the last nanosecond of the last day, so
        // the whole final day is included.
        val firstDayOfMonth = selectedDate.with(TemporalAdjusters.firstDayOfMonth()).atTime(LocalTime.MIN)
        val lastDayOfMonth = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).atTime(LocalTime.MAX)

        val startTimestamp = LocalDateConverter.localDateTimeToDate(firstDayOfMonth)
        val endTimestamp = LocalDateConverter.localDateTimeToDate(lastDayOfMonth)

        viewModel.fetchMonthData(startTimestamp, endTimestamp)
    }

    override fun initView() {

        binding.topTitleBinding.titleSubText.setOnClickListener { onSelectMonthClick(it) }
        binding.topTitleBinding.arrowsStartButton.setOnClickListener { onPrevMonthClick(it) }
        binding.topTitleBinding.arrowsEndButton.setOnClickListener { onNextMonthClick(it) }
        // Runs before the observer is registered; the fetched result is still delivered once
        // observation starts.
        updateMonth(selectedDate)

        binding.middleBarChart.setCurrentType(2)
        binding.totalYmwdViewBinding.firstTabLayout.setOnClickListener { onFirstTabClick(it) }
        binding.totalYmwdViewBinding.secondTabLayout.setOnClickListener { onSecondTabClick(it) }
        // index is the zero-based day offset from the first of the selected month, so index 14
        // shows day 15.
        binding.middleBarChart.setOnItemSelectedListener {
                index: Int,
                minValue: Int,
                maxValue: Int,
                isShowAverage: Boolean,
                averageValue: Int,
            ->
            val dayClick = selectedDate.with(TemporalAdjusters.firstDayOfMonth()).plusDays(index.toLong())
            val dateString = DateUtils.formatDate(
                LocalDateConverter.localDateToDate(dayClick),
                getString(StringResources.home_DDMM)
            )
            binding.topTitleBinding.timeText.text = dateString
            // The chart says whether the tapped bar shows an average or a min~max range, and the
            // total text follows it.
            if (isShowAverage) {
                binding.totalHrmText.text =
                    ByteUtils.intToStringOrDash(averageValue)
            } else {
                binding.totalHrmText.text =
                    "${ByteUtils.intToStringOrDash(minValue)}~" +
                    ByteUtils.intToStringOrDash(maxValue)
            }
        }

        // 监听月数据
        viewModel.monthLiveData.observeState(viewLifecycleOwner) {
            // Every day of the month is rebuilt from the result's list. If the state holds null,
            // both lists stay empty and the tabs show the values for 0.
            doOnSuccess {
                val date = selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                val startTamp = LocalDateConverter.localDateToDate(date)
                var min = 0
                var max = 0
                val minMaxHeartList = ArrayList<Pair<Int, Int>>()
                // Day count of the month, 28 to 31, sets how many bars and list entries there are.
                val lastDay = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
                val lastMonth = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).month.value
                // Both lists are reset before filling, so values from the previous month never
                // remain.
                averageHeartList.clear()
                averageHeart = 0
                if (it != null) {
                    for (i in 0 until lastDay) {
                        // Each day's start is found by adding i days to the first day and dropping
                        // the time part; index i in both lists is day i+1.
                        val dayClick2 = DateUtils.stripTime(DateUtils.addDays(startTamp, i))
                        averageHeartList.add(viewModel.getDayAverageHeartRate(it.list, dayClick2))
                        minMaxHeartList.add(viewModel.getDayHeartRateRange(it.list, dayClick2))
                    }
                    if (averageHeartList.isNotEmpty()) {
                        // Days with a 0 average are left out. If every day is 0, the average of an
                        // empty list is NaN, and toInt() turns that into 0. When the state holds
                        // null, averageHeart stays at 0.
                        averageHeart = averageHeartList.filter { it > 0 }.average().toInt()
                    }
                    if (minMaxHeartList.isNotEmpty()) {
                        // The month minimum ignores days whose minimum is 0, so days without
                        // readings do not pull it down to 0.
                        min = minMaxHeartList.filter { it.first > 0 }.map { it.first }.minOrNull() ?: 0
                        // Maximums of 0 cannot exceed real readings, so no filter is needed here.
                        max = minMaxHeartList.map { it.second }.maxOrNull() ?: 0
                    }
                }
                binding.totalYmwdViewBinding.firstTabValue.text =
                    "${ByteUtils.intToStringOrDash(min)}~${ByteUtils.intToStringOrDash(max)}"
                binding.totalYmwdViewBinding.secondTabValue.text =
                    ByteUtils.intToStringOrDash(averageHeart)
                // A new month clears any per-day selection shown in the header.
                binding.topTitleBinding.timeText.text = ""
                binding.totalHrmText.text = ByteUtils.intToStringOrDash(0)
                // The month value (1 to 12) and the day count give the chart its axis labels.
                binding.middleBarChart.setMonthLabels(lastMonth, lastDay)
                // Both lists are indexed by day, so they must stay the same length.
                binding.middleBarChart.setData(minMaxHeartList, averageHeartList)
                LogUtil.d(logTag, "minMaxHeartList= $minMaxHeartList   averageHeartList=$averageHeartList")
            }
        }
    }

    /**
     * Resets both tabs to the unselected look, then highlights only the tab given by type. Type 1
     * is range and type 2 is average; any other value leaves both tabs unselected.
     */
    private fun updateTypeTabs(type: Int) {

        binding.totalYmwdViewBinding.firstTabLabel.setTextColor(ColorUtils.getColor(ColorRes.text_7E7E7E))
        binding.totalYmwdViewBinding.firstTabValue.setTextColor(ColorUtils.getColor(ColorRes.text_000000))
        binding.totalYmwdViewBinding.firstTabUnit.setTextColor(ColorUtils.getColor(ColorRes.text_7E7E7E))
        binding.totalYmwdViewBinding.secondTabLabel.setTextColor(ColorUtils.getColor(ColorRes.text_7E7E7E))
        binding.totalYmwdViewBinding.secondTabValue.setTextColor(ColorUtils.getColor(ColorRes.text_000000))
        binding.totalYmwdViewBinding.secondTabUnit.setTextColor(ColorUtils.getColor(ColorRes.text_7E7E7E))

        binding.totalYmwdViewBinding.firstTabLayout.setBackgroundResource(
            DrawableRes2.shape_conner16_ffffff
        )
        binding.totalYmwdViewBinding.secondTabLayout.setBackgroundResource(
            DrawableRes2.shape_conner16_ffffff
        )
        when (type) {
            1 -> {
                binding.totalYmwdViewBinding.firstTabLayout.setBackgroundResource(
                    DrawableRes2.shape_conner16_ff5a70
                )
                binding.totalYmwdViewBinding.firstTabLabel.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
                binding.totalYmwdViewBinding.firstTabValue.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
                binding.totalYmwdViewBinding.firstTabUnit.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
            }

            2 -> {
                binding.totalYmwdViewBinding.secondTabLayout.setBackgroundResource(
                    DrawableRes2.shape_conner16_ff5a70
                )
                binding.totalYmwdViewBinding.secondTabLabel.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
                binding.totalYmwdViewBinding.secondTabValue.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
                binding.totalYmwdViewBinding.secondTabUnit.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
            }
        }
    }
}
