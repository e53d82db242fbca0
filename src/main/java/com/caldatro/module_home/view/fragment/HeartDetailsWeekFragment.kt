/*
 * Shows one Monday-to-Sunday week of heart-rate data for a selected date. The user can step
 * between weeks or pick a date on a calendar screen. Every week change goes through updateWeek,
 * which sets the arrow buttons and titles and asks the activity-shared HeartViewModel for that
 * week. The weekLiveData observer then builds each day's average and min–max range and passes them
 * to the bar chart. selectedDate and heartRates are the state shared by the click handlers, the
 * chart callback and that observer.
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
import com.caldatro.module_home.databinding.FragmentHeartDetailsWeekBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity.Companion.dateTypeKey
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity.Companion.hrmType
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity.Companion.selectDayDateKey
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.brarivia.lib_base.ui.BaseFragment
import app.log.ByteUtils
import app.log.DateUtils
import app.device.util.LocalDateConverter
import app.res3.ColorRes
import app.res3.DrawableRes2
import app.res3.LayoutRes
import app.res3.StringResources
import app.common.MmkvStore
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

class HeartDetailsWeekFragment : BaseFragment(LayoutRes.fragment_heart_details_week) {
    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle, so it always starts on the week
         * containing today.
         */
        fun newInstance(arg: String): HeartDetailsWeekFragment {
            return HeartDetailsWeekFragment().apply {
                arguments = Bundle()
            }
        }
    }

    private val mBinding by viewBinding(FragmentHeartDetailsWeekBinding::bind)
    /**
     * activityViewModels scopes this instance to the host activity, so other fragments of that
     * activity see the same HeartViewModel and its weekLiveData.
     */
    private val viewModel: HeartViewModel by activityViewModels()
    override fun initView() {
        setupListeners()

        // 设置初始日期
        updateWeek(selectedDate)

        // 设置默认选中第一个Tab
        mBinding.middleBarChart.setCurrentType(1)

        // The week is rebuilt from the Monday of the current selectedDate, so the chart matches
        // the week most recently requested by updateWeek.
        viewModel.weekLiveData.observeState(viewLifecycleOwner) {
            doOnSuccess {
                // 获取周一的 LocalDate
                val monday: LocalDate =
                    selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                // 转换为 Date 对象
                val weekData = LocalDateConverter.toDate(monday)

                val barList = mutableListOf<Pair<Int, Int>>()
                var min = 0
                var max = 0
                if (it != null){
                    heartRates.clear()
                    // Index i runs 0..6 and becomes the chart position, so Monday is position 0
                    // and Sunday is position 6.
                    for (i in 0..6) {
                        // The days are walked forward from Monday; heartRates and barList both
                        // keep this order for the chart.
                        val date =
                            DateUtils.stripTime(DateUtils.addDays(weekData, i))

                        val y = viewModel.getDayAverageHeartRate(it.list, date)
                        heartRates.add(y)

                        barList.add(
                            viewModel.getDayHeartRateRange(it.list, date)
                        )
                    }
                    if (heartRates.isNotEmpty()) {
                        // Days with no data (0) are left out of the mean. For example,
                        // [70,0,80,0,0,0,90] becomes [70,80,90] and gives 80. If every day is 0,
                        // the filtered list is empty, its average is NaN, and NaN.toInt() is 0.
                        averageHeartRate = heartRates.filter { it > 0 }.average().toInt()
                    }
                    if (barList.isNotEmpty()) {
                        // The lower bound skips days whose range starts at 0. For example,
                        // (0,0),(60,95),(55,110) gives min 55 and max 110. The max needs no filter
                        // because a zero upper bound can never exceed a positive one.
                        min = barList.filter { it.first > 0 }.minOfOrNull { it.first } ?: 0
                        max = barList.maxOfOrNull { it.second } ?: 0
                    }

                }
                // When the result is null, min and max stay 0, while averageHeartRate keeps the
                // value from the previous load.
                mBinding.totalYmwdView.firstTabValue.text = "${ByteUtils.intToStringOrDash(min)}~${ByteUtils.intToStringOrDash(max)}"
                mBinding.totalYmwdView.secondTabValue.text = ByteUtils.intToStringOrDash(averageHeartRate)
                mBinding.topTitle.timeText.setText("")
                mBinding.totalHrmText.setText(ByteUtils.intToStringOrDash(0))

                mBinding.middleBarChart.setData(barList, heartRates)
            }
        }
    }
    /**
     * The launcher is registered as a property initializer, so registration happens while the
     * fragment is being created, before it is started, as registerForActivityResult requires.
     */
    private val dateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The calendar screen returns a CalendarDay under selectDayDateKey. Its date replaces
            // the selection and reloads that date's week.
            selectedDate =  (result.data?.getSerializableExtra(selectDayDateKey) as CalendarDay).date
            updateWeek(selectedDate)
        }
    }

    private fun onSelectCalendarClick(v:View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        // LocalDate is Serializable, so it can be passed as an extra. hrmType under dateTypeKey
        // tells the calendar screen which data type it is picking for.
        intent.putExtra(selectDayDateKey, selectedDate)
        intent.putExtra(dateTypeKey, hrmType)
        dateLauncher.launch(intent)
    }

    private fun onPreviousWeekClick(v:View) {

        // Moving by exactly 7 days keeps the weekday, so previousOrSame(MONDAY) lands on the
        // neighbouring week.
        selectedDate = selectedDate.minusDays(7)
        updateWeek(selectedDate)
    }

    private fun onNextWeekClick(v:View) {

        selectedDate = selectedDate.plusDays(7)
        updateWeek(selectedDate)

    }

    private fun onTypeOneClick(v:View) {
        updateTabStyles(1)

        // Tab one turns the chart's rest mode off and passes an empty list instead of the daily
        // averages.
        mBinding.middleBarChart.setRestMode(false,ArrayList())
        mBinding.topTitle.timeText.setText("--")


    }

    private fun onTypeTwoClick(v:View) {
        updateTabStyles(2)
        // The "two" tab redraws the chart from heartRates, which keeps the averages from the most
        // recent load in the same Monday-to-Sunday order.
        mBinding.middleBarChart.setRestMode(true, heartRates)
        mBinding.topTitle.timeText.setText("00:00~00:59")

    }

    /**
     * Holds the seven daily averages in Monday-to-Sunday order. It is cleared and refilled on each
     * successful non-null load.
     */
    val heartRates = ArrayList<Int>()

    /**
     * Mean of the positive daily averages from the last load that had data. It is shown in the
     * second tab.
     */
    private var averageHeartRate = 0
    private fun updateWeek(selectedDate: LocalDate) {
        // The stored creation time is in seconds, so it is multiplied by 1000 for epoch
        // milliseconds. It is then read as a date at a fixed UTC+8 offset, whatever the device
        // zone is.
        val weekStartDay =  Instant.ofEpochMilli(MmkvStore.getLong("user_info_create_time") * 1000)
            .atZone(ZoneOffset.ofHours(8)).toLocalDate()
        // All four branches compare week Mondays, not raw dates. Example: with the creation week
        // three weeks before the current week, the current week shows only the previous arrow, two
        // weeks back shows both arrows, and three weeks back shows only the next arrow. If the
        // account was created this week, both arrows are hidden.
        if (weekStartDay.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) == today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {
            mBinding.topTitle.arrowsStartButton.visibility = View.GONE
            mBinding.topTitle.arrowsEndButton.visibility  = View.GONE


        }else if (selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) < today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            && selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) > weekStartDay.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {
            mBinding.topTitle.arrowsStartButton.visibility = View.VISIBLE
            mBinding.topTitle.arrowsEndButton.visibility = View.VISIBLE

        } else if (selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) >= today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {
            mBinding.topTitle.arrowsStartButton.visibility = View.VISIBLE
            mBinding.topTitle.arrowsEndButton.visibility = View.GONE

        } else if (selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) <= weekStartDay.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {
            mBinding.topTitle.arrowsStartButton.visibility = View.GONE
            mBinding.topTitle.arrowsEndButton.visibility = View.VISIBLE

        }

        // 获取本周的周一和周日
        val monday =
            selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atTime(LocalTime.MIN)
        // LocalTime.MIN and LocalTime.MAX make the range run from Monday 00:00 to Sunday
        // 23:59:59.999999999, so all of Sunday is included. nextOrSame keeps a Sunday selection on
        // that same Sunday.
        val sunday = selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).atTime(LocalTime.MAX)


        val startOfWeekDate = LocalDateConverter.toDate(monday)
        val endOfWeekDate = LocalDateConverter.toDate(sunday)

        val dateFormatter = DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD))
        // The subtitle shows the Monday–Sunday span. timeText shows the selected date until a
        // successful load clears it.
        mBinding.topTitle.titleSubText.setText( "${monday.format(dateFormatter)}-${sunday.format(dateFormatter)}")
        mBinding.topTitle.timeText.setText( selectedDate.format(dateFormatter))
        // One request covers the whole week. The per-day split happens later, in the observer.
        viewModel.fetchWeekData(startOfWeekDate, endOfWeekDate)

    }
    /**
     * Every selection starts at today. today is taken once, when the fragment is created, and
     * stays fixed while it lives.
     */
    private var selectedDate: LocalDate =  LocalDate.now()
    private val today: LocalDate = LocalDate.now()

    /**
     * Both tabs are first reset to the unselected look, and then only the chosen tab gets the
     * highlighted background and white text. Any type other than 1 or 2 leaves both tabs
     * unselected.
     */
    private fun updateTabStyles(type: Int) {
        val defaultTextColor = ColorUtils.getColor(ColorRes.text_7E7E7E)
        val selectedTextColor = ColorUtils.getColor(ColorRes.text_000000)

        mBinding.totalYmwdView.firstTabLabel.setTextColor(defaultTextColor)
        mBinding.totalYmwdView.firstTabValue.setTextColor(selectedTextColor)
        mBinding.totalYmwdView.firstTabUnit.setTextColor(defaultTextColor)

        mBinding.totalYmwdView.secondTabLabel.setTextColor(defaultTextColor)
        mBinding.totalYmwdView.secondTabValue.setTextColor(selectedTextColor)
        mBinding.totalYmwdView.secondTabUnit.setTextColor(defaultTextColor)

        mBinding.totalYmwdView.firstTabLayout.setBackgroundResource(DrawableRes2.shape_conner16_ffffff)
        mBinding.totalYmwdView.secondTabLayout.setBackgroundResource(DrawableRes2.shape_conner16_ffffff)

        when (type) {
            1 -> {
                mBinding.totalYmwdView.firstTabLayout.setBackgroundResource(DrawableRes2.shape_conner16_ff5a70)
                val selectedWhiteColor = ColorUtils.getColor(ColorRes.text_FFFFFF)
                mBinding.totalYmwdView.firstTabLabel.setTextColor(selectedWhiteColor)
                mBinding.totalYmwdView.firstTabValue.setTextColor(selectedWhiteColor)
                mBinding.totalYmwdView.firstTabUnit.setTextColor(selectedWhiteColor)
            }

            2 -> {
                mBinding.totalYmwdView.secondTabLayout.setBackgroundResource(DrawableRes2.shape_conner16_ff5a70)
                val selectedWhiteColor = ColorUtils.getColor(ColorRes.text_FFFFFF)
                mBinding.totalYmwdView.secondTabLabel.setTextColor(selectedWhiteColor)
                mBinding.totalYmwdView.secondTabValue.setTextColor(selectedWhiteColor)
                mBinding.totalYmwdView.secondTabUnit.setTextColor(selectedWhiteColor)
            }

        }
    }

    private fun setupListeners() {
        // 选择日期按钮点击事件
        mBinding.topTitle.titleSubText.setOnClickListener { onSelectCalendarClick(it) }

        // 上一周按钮点击事件
        mBinding.topTitle.arrowsStartButton.setOnClickListener { onPreviousWeekClick(it) }

        // 下一周按钮点击事件
        mBinding.topTitle.arrowsEndButton.setOnClickListener { onNextWeekClick(it) }

        mBinding.totalYmwdView.firstTabLayout.setOnClickListener { onTypeOneClick(it) }
        mBinding.totalYmwdView.secondTabLayout.setOnClickListener { onTypeTwoClick(it) }


        // 时间范围变化回调
        mBinding.middleBarChart.setOnItemSelectedListener { hour,minH,maxH,isNoRange,minuteIndex ->
            // 处理时间范围变化
            val selectDate =
                selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusDays(hour.toLong())
            val date = LocalDateConverter.toDate(selectDate)

            mBinding.topTitle.timeText.setText( DateUtils.formatDate(date,getString(StringResources.home_DDMM)))

            if (isNoRange) {
                mBinding.totalHrmText.text = ByteUtils.intToStringOrDash(minuteIndex)
            }else{
                mBinding.totalHrmText.text = "${ByteUtils.intToStringOrDash(minH)}~${ByteUtils.intToStringOrDash(maxH)}"

            }
        }
    }

}
