/*
 * Shows one week of sleep data: a header with the Monday-to-Sunday range and arrows, a weekly
 * chart, and a summary card with average score, duration, stage split and wake count. The chosen
 * day is kept in selectedDate. The arrows, the month-calendar result and first setup each change
 * it and then call updateWeekHeader, which redraws the header, sets arrow visibility and asks the
 * shared SleepViewModel to load that week. initData watches the view model's week result and, on
 * success, hands it to a closure built with this fragment. bindSleepDetails fills the summary card
 * from a SleepDetailsTotal.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.device.util.UnitConverter
import app.log.ByteUtils
import app.core.home.ColorResources
import app.core.home.LayoutResources
import app.res3.StringResources
import app.health.SleepScoreHelper
import app.url.UrlConfig
import app.device.util.LocalDateConverter
import app.common.MmkvStore
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.SpanUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.databinding.FragmentSleepDetailsWeekBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.brarivia.lib_base.ui.BaseFragment
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

class SleepDetailsWeekFragment : BaseFragment(LayoutResources.fragment_sleep_details_week) {
    internal val mBinding by viewBinding(FragmentSleepDetailsWeekBinding::bind)
    /**
     * Scoped to the host activity, so the same SleepViewModel instance is shared with the activity
     * and any other fragment on it.
     */
    internal val viewModel by activityViewModels<SleepViewModel>()
    /**
     * Any day inside the shown week; the week is always derived from it, so arrows, chart taps and
     * the calendar result all read and write this one field.
     */
    internal var selectedDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the fragment is constructed, so the current week does not move if the screen
     * stays open past midnight.
     */
    private val today = LocalDate.now()
    private fun updateWeekHeader(date: LocalDate) {
        // 获取用户创建时间（秒级时间戳）
        val userCreateTime = MmkvStore.getLong("user_info_create_time")
        // The stored value is read as seconds and scaled to milliseconds, then read as a date at a
        // fixed UTC+8 offset rather than the device zone.
        val userCreateDate = Instant.ofEpochMilli(userCreateTime * 1000)
            .atZone(ZoneOffset.ofHours(8))
            .toLocalDate()

        // 计算日期所在周的周一
        val selectedWeekStart = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        // Weeks are compared by their Monday; for a Wednesday, previousOrSame gives the Monday two
        // days earlier, and a Monday maps to itself.
        val currentWeekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val userCreateWeekStart = userCreateDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))


        // 判断选中周是否在有效周范围内（注册周 < 选中周 < 本周）
        when {
            // Checked first on purpose: when the registration week is the current week there is
            // nowhere to move, so both arrows hide even though a later branch would show one.
            currentWeekStart == userCreateWeekStart -> {
                // 如果本周与创建日期同一周，全部隐藏
                mBinding.topTitle.arrowsStartButton.visibility = View.GONE
                mBinding.topTitle.arrowsEndButton.visibility = View.GONE
            }
            // Strictly between the registration week and this week, both directions are allowed.
            selectedWeekStart < currentWeekStart && selectedWeekStart > userCreateWeekStart -> {
                // 当前日期在创建日期和本周之间
                mBinding.topTitle.arrowsStartButton.visibility = View.VISIBLE
                mBinding.topTitle.arrowsEndButton.visibility = View.VISIBLE
            }
            // In the current week or later, only the back arrow stays, so the user cannot move
            // into future weeks.
            selectedWeekStart >= currentWeekStart -> {
                // 当前日期在本周或者之后的周
                mBinding.topTitle.arrowsStartButton.visibility = View.VISIBLE
                mBinding.topTitle.arrowsEndButton.visibility = View.GONE
            }
            // In the registration week or earlier, only the forward arrow stays, so the user
            // cannot page before the account existed.
            selectedWeekStart <= userCreateWeekStart -> {
                // 当前日期在创建日期所在周或之前的周
                mBinding.topTitle.arrowsStartButton.visibility = View.GONE
                mBinding.topTitle.arrowsEndButton.visibility = View.VISIBLE
            }
        }

        // The range runs from Monday at 00:00 to Sunday at the last instant of the day, covering
        // the whole week the date falls in.
        val weekStart = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            .atTime(LocalTime.MIN)

        val weekEnd = date.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).atTime(LocalTime.MAX)
        // The subtitle shows both ends with the same date pattern, joined by a separator string
        // from resources.
        mBinding.topTitle.titleSubText.text = "${weekStart.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD)))}${getString(StringResources.home_default_tilde)}${
            weekEnd.format(
                DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD))
            )
        }"
        // The time line shows the chosen day itself; chart taps later overwrite it with the tapped
        // day.
        mBinding.topTitle.timeText.text = date.format(DateTimeFormatter.ofPattern(getString(StringResources.home_DDMM)))

        // Converted to the Date type loadWeekData takes; the result comes back through
        // weekDataLiveData, observed in initData.
        val startDate = LocalDateConverter.toDate(weekStart)
        val endDate = LocalDateConverter.toDate(weekEnd)

        viewModel.loadWeekData(startDate, endDate)


    }

    /**
     * Wires the header and chart listeners, then draws the first week; called from initView before
     * initData.
     */
    fun initViews() {

        // Opens the month calendar with the current selection and the sleep type; the chosen day
        // comes back through launcher.
        mBinding.topTitle.titleSubText.setOnClickListener {
            val intent = Intent(context, com.caldatro.module_home.view.activity.SelectMonthCalendarActivity::class.java)
            intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
            intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.sleepType)
            launcher.launch(intent)
        }
        // Subtracting 7 days keeps the weekday and moves exactly one week back; the header and
        // data reload follow.
        mBinding.topTitle.arrowsStartButton.setOnClickListener {
            selectedDate = selectedDate.minusDays(7)
            updateWeekHeader(selectedDate)
        }

        // Adds 7 days to move one week forward; updateWeekHeader then hides this arrow once the
        // current week is reached.
        mBinding.topTitle.arrowsEndButton.setOnClickListener {
            selectedDate = selectedDate.plusDays(7)
            updateWeekHeader(selectedDate)
        }


        // Draws the header and starts loading for the starting day, today's week unless
        // selectedDate was changed earlier.
        updateWeekHeader(selectedDate)

        // Puts the chart in mode 0 before its listener is attached.
        mBinding.sleepWeekChart.setCurrentType(0)
        mBinding.sleepWeekChart.setOnItemSelectedListener { index, value ->
            val clickDay = selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            // The index counts days from the Monday of the shown week, so index 0 is Monday and
            // index 3 is Thursday.
            val plusDate = clickDay.plusDays(index.toLong())
            mBinding.topTitle.timeText.text = plusDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_DDMM)))
            // The tapped value is whole minutes split into hours and a remainder: 452 gives 7
            // hours, with 32 stored in percentage.
            val time = value.toInt()
            val sleepHour = time / 60
            val percentage = time % 60
            mBinding.tvSleepHour.text = ByteUtils.intToStringOrDash(sleepHour)
            mBinding.tvSleepMin.text = ByteUtils.intToStringOrDash(percentage)
        }


    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is created.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only an OK result changes the selection; a cancelled calendar leaves the shown week as
        // it is.
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val calendarDay =
                data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            // The calendar returns a CalendarDay; its date becomes the new selection and the
            // header and data reload for its week.
            selectedDate = calendarDay.date
            updateWeekHeader(selectedDate)
        }
    }

    /**
     * initViews runs first, so listeners and the first load request exist before the result
     * observer is attached.
     */
    override fun initView() {
        initViews()
        initData()
    }

    fun initData() {
        // Observed with the view lifecycle, so updates stop when the view is destroyed and resume
        // on a new view.
        viewModel.weekDataLiveData.observeState(viewLifecycleOwner) {
            // On success, a closure holding this fragment handles the loaded week.
            doOnSuccess(SleepDetailsWeekFragmentInitDataClosure1x1(this@SleepDetailsWeekFragment))
        }
    }




    /**
     * Fills the weekly summary card from one SleepDetailsTotal and attaches info-page links that
     * carry the same numbers.
     */
    internal fun bindSleepDetails(data: SleepDetailsBean.SleepDetailsTotal) {
        // A week with zero total minutes hides this container; the fields below are still filled.
        if (data.totalMinutes == 0){
            mBinding.rlContainer.visibility = View.GONE
        }else{
            mBinding.rlContainer.visibility = View.VISIBLE
        }
        mBinding.sleepScoreView.scoreTitle.text = getString(StringResources.home_sleep_avg_score_title)
        mBinding.sleepScoreView.nightTimeTitle.text = getString(StringResources.home_sleep_avg_time_night)
        mBinding.sleepScoreView.scoreValue.text = data.sleepScore.toString()

        mBinding.sleepScoreView.scoreIcon.setImageResource(SleepScoreHelper.getSleepScoreIcon(data.sleepScore))
        mBinding.sleepScoreView.scoreLevel.text = SleepScoreHelper.getSleepScoreText(data.sleepScore)
        // Total minutes split into hours and a remainder: 450 shows as 7 and 30.
        mBinding.sleepScoreView.totalHours.text = (data.totalMinutes / 60).toString()
        mBinding.sleepScoreView.totalMinutesText.text = (data.totalMinutes % 60).toString()

        // Pie slices go in the order deep, light, awake, using raw minutes.
        val dataSleep = arrayListOf<Float>()
        dataSleep.add(data.deepSleepMinutes.toFloat())
        dataSleep.add(data.lightSleepMinutes.toFloat())
        dataSleep.add(data.awakeSleepMinutes.toFloat())
        mBinding.sleepScoreView.pieChart.setPieData(dataSleep)

        // Sixty minutes or more shows hours and minutes, so 95 reads as 1 hour 35 minutes; numbers
        // use a medium 16sp font and units are grey.
        if (data.deepSleepMinutes >= 60) {
            SpanUtils.with(mBinding.sleepScoreView.deepSleepDuration)
                .append((data.deepSleepMinutes / 60).toString())
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(StringResources.home_hour_unit))
                .setForegroundColor(resources.getColor(ColorResources.color_7E7E7E))
                .append((data.deepSleepMinutes % 60).toString())
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(StringResources.home_minute_unit))
                .setForegroundColor(resources.getColor(ColorResources.color_7E7E7E))
                .create()
        } else {

            // Under an hour only minutes are shown; here the modulo leaves the value unchanged, so
            // 45 stays 45.
            SpanUtils.with(mBinding.sleepScoreView.deepSleepDuration)
                .append((data.deepSleepMinutes % 60).toString())
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(StringResources.home_minute_unit))
                .setForegroundColor(resources.getColor(ColorResources.color_7E7E7E))
                .create()


        }


        // Same hour-and-minute rule as deep sleep, applied to light sleep.
        if (data.lightSleepMinutes >= 60) {

            SpanUtils.with(mBinding.sleepScoreView.lightSleepDuration)
                .append((data.lightSleepMinutes / 60).toString())
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(StringResources.home_hour_unit))
                .setForegroundColor(resources.getColor(ColorResources.color_7E7E7E))
                .append((data.lightSleepMinutes % 60).toString())
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(StringResources.home_minute_unit))
                .setForegroundColor(resources.getColor(ColorResources.color_7E7E7E))
                .create()

        } else {

            SpanUtils.with(mBinding.sleepScoreView.lightSleepDuration)
                .append((data.lightSleepMinutes % 60).toString())
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(StringResources.home_minute_unit))
                .setForegroundColor(resources.getColor(ColorResources.color_7E7E7E))
                .create()

        }

        // Same rule again for awake time.
        if (data.awakeSleepMinutes >= 60) {

            SpanUtils.with(mBinding.sleepScoreView.awakeSleepDuration)
                .append((data.awakeSleepMinutes / 60).toString())
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(StringResources.home_hour_unit))
                .setForegroundColor(resources.getColor(ColorResources.color_7E7E7E))
                .append((data.awakeSleepMinutes % 60).toString())
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(StringResources.home_minute_unit))
                .setForegroundColor(resources.getColor(ColorResources.color_7E7E7E))
                .create()
        } else {

            SpanUtils.with(mBinding.sleepScoreView.awakeSleepDuration)
                .append((data.awakeSleepMinutes % 60).toString())
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(StringResources.home_minute_unit))
                .setForegroundColor(resources.getColor(ColorResources.color_7E7E7E))
                .create()
        }


        // Stays 0 when the total is 0, which avoids dividing by zero; otherwise it is a
        // percentage, for example 95 of 450 minutes gives about 21.1.
        var sleepDeepValue = 0F
        if (data.totalMinutes > 0) {
            sleepDeepValue = data.deepSleepMinutes.toFloat() / data.totalMinutes.toFloat() * 100
        }

        // Rounded to no decimals for display, so 21.1 shows as 21; the unrounded value is still
        // used for the state check and the link.
        mBinding.sleepScoreView.deepPercentValue.text = String.format("%d", UnitConverter.roundFloat(sleepDeepValue, 0).toInt())
        var sleepLightValue = 0F
        if (data.totalMinutes > 0) {
            sleepLightValue = data.lightSleepMinutes.toFloat() / data.totalMinutes.toFloat() * 100
        }
        mBinding.sleepScoreView.lightPercentValue.text = String.format("%d", UnitConverter.roundFloat(sleepLightValue, 0).toInt())
        mBinding.sleepScoreView.awakeCountValue.text = data.awakeTimes.toString()

        // Hours as a float: 450 minutes is 7.5 hours and reads as normal; under 6 reads short and
        // over 10 reads long, both in orange.
        mBinding.sleepScoreView.nightTimeState.text = when {
            (data.totalMinutes / 60F) < 6 -> {
                mBinding.sleepScoreView.nightTimeState.setTextColor(resources.getColor(ColorResources.text_FF8F39))
                getString(StringResources.home_sleep_time_night_state_short)
            }

            (data.totalMinutes / 60F) in 6F..10F -> {
                mBinding.sleepScoreView.nightTimeState.setTextColor(resources.getColor(ColorResources.text_1FCE6B))
                getString(StringResources.home_sleep_time_night_state_normal)
            }

            (data.totalMinutes / 60F) > 10 -> {
                mBinding.sleepScoreView.nightTimeState.setTextColor(resources.getColor(ColorResources.text_FF8F39))
                getString(StringResources.home_sleep_time_night_state_long)
            }

            else -> getString(StringResources.home_sleep_time_night_state_short)

        }

        // Deep sleep at 20 percent or more is normal (green); below that it is low (orange). 21.1
        // counts as normal.
        mBinding.sleepScoreView.deepState.text = if (sleepDeepValue >= 20) {
            mBinding.sleepScoreView.deepState.setTextColor(resources.getColor(ColorResources.text_1FCE6B))
            getString(StringResources.home_sleep_deep_state_normal)
        } else {
            mBinding.sleepScoreView.deepState.setTextColor(resources.getColor(ColorResources.text_FF8F39))
            getString(StringResources.home_sleep_deep_state_low)
        }

        // Light sleep up to 80 percent is normal; above it is shown as too high in orange.
        mBinding.sleepScoreView.lightState.text = if (sleepLightValue <= 80) {
            mBinding.sleepScoreView.lightState.setTextColor(resources.getColor(ColorResources.text_1FCE6B))
            getString(StringResources.home_sleep_light_state_normal)
        } else {
            mBinding.sleepScoreView.lightState.setTextColor(resources.getColor(ColorResources.text_FF8F39))
            getString(StringResources.home_sleep_light_state_top)
        }
        // Up to 2 awakenings counts as normal; 3 or more shows in orange.
        mBinding.sleepScoreView.wakeState.text = if (data.awakeTimes <= 2) {
            mBinding.sleepScoreView.wakeState.setTextColor(resources.getColor(ColorResources.text_1FCE6B))
            getString(StringResources.home_sleep_wake_state_normal)
        } else {
            mBinding.sleepScoreView.wakeState.setTextColor(resources.getColor(ColorResources.text_FF8F39))
            getString(StringResources.home_sleep_wake_state_more)
        }


        mBinding.sleepScoreView.headerLayout.visibility = View.GONE  //屏蔽图片
        mBinding.sleepScoreView.footerLayout.visibility = View.GONE  //每日睡眠 隐藏


        //睡眠时长
        mBinding.sleepScoreView.nightTimeState.setOnClickListener {
            // Each info link opens a web page and passes the week's number as a parameter, here
            // total minutes.
            WebViewActivity.start(
                requireActivity(),
                getString(StringResources.home_sleep_time_night),
                UrlConfig.sleepDurationDesc,
                mutableMapOf("totalMinutes" to data.totalMinutes)
            )
        }
        //深睡百分比
        mBinding.sleepScoreView.deepState.setOnClickListener {
            // The proportion is sent as a fraction, so 21.1 percent goes as 0.211.
            WebViewActivity.start(
                requireActivity(),
                getString(StringResources.home_sleep_deep_percent),
                UrlConfig.deepSleepProportionDesc,
                mutableMapOf("proportion" to sleepDeepValue / 100)
            )
        }
        //浅睡百分比
        mBinding.sleepScoreView.lightState.setOnClickListener {
            WebViewActivity.start(
                requireActivity(),
                getString(StringResources.home_sleep_light_percent),
                UrlConfig.lightSleepProportionDesc,
                mutableMapOf("proportion" to sleepLightValue / 100)
            )
        }
        //清醒次数
        mBinding.sleepScoreView.wakeState.setOnClickListener {
            // Passes the raw awakening count.
            WebViewActivity.start(
                requireActivity(),
                getString(StringResources.home_sleep_wake_time),
                UrlConfig.awakeNightDesc,
                mutableMapOf("times" to data.awakeTimes)
            )
        }
    }

    companion object {
        /**
         * Builds the fragment with the given value stored under the "text" argument key.
         */
        fun newInstance(value: String?) = SleepDetailsWeekFragment().apply {
            arguments = Bundle().apply {
                putString("text", value)
            }
        }
    }

}
