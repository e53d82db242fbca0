/*
 * Shows one Monday-to-Sunday week of step data, with totals and a bar chart, and lets the user
 * move between weeks. Each way of moving (the arrow buttons, or a day picked on the month calendar
 * screen) changes selectedDate and calls updateWeek. updateWeek sets arrow visibility, writes the
 * week range into the title and asks the activity-scoped StepViewModel to load that range. The
 * weekLiveData observer registered in initView splits the result into seven per-day entries, sums
 * and averages them, fills the summary views and passes the daily values to the chart. Picking a
 * bar in the chart replaces the top date and step value with that day's.
 */
package com.caldatro.module_home.view.fragment

import java.util.Date
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.common.MmkvStore
import app.data.repo.DatabaseRepo
import app.device.util.LocalDateConverter
import app.device.util.UnitConverter
import app.log.ByteUtils
import app.log.DateUtils
import app.res3.LayoutRes
import app.res3.StringResources
import app.view.util.DistanceFormatter
import app.view.util.FloatParser
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.databinding.FragmentStepDetailsWeekBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.StepViewModel
import com.brarivia.lib_base.ui.BaseFragment
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

class StepDetailsWeekFragment : BaseFragment(LayoutRes.fragment_step_details_week) {
    companion object {
        /**
         * Puts the given text into the fragment arguments under the key "text".
         */
        fun newInstance(text: String) = StepDetailsWeekFragment().apply {
            arguments = Bundle().apply {
                putString("text", text)  // 添加绑定键值对
            }
        }
    }
    /**
     * Scoped to the host activity rather than this fragment, so the instance outlives this
     * fragment's view and is the same one other fragments of that activity receive.
     */
    private val viewModel by activityViewModels<StepViewModel>()
    private val binding: FragmentStepDetailsWeekBinding by viewBinding(FragmentStepDetailsWeekBinding::bind)
    // 当前选中的日期（默认为今天）
    private var selectedDate: LocalDate = LocalDate.now()

    // 当前日期（用于限制不能选择未来日期）
    private val today: LocalDate = LocalDate.now()
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; every result is routed to onCalendarResult.
     */
    private val calendarLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCalendarResult(it)
        }

    /**
     * Sends the current selectedDate and the step data type to the month calendar screen and waits
     * for the chosen day through calendarLauncher.
     */
    private fun onCalendarClick(view:View){
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.stepType)
        calendarLauncher.launch(intent)
    }

    /**
     * Subtracting seven days keeps the weekday, so the Monday-based range built in updateWeek
     * moves back exactly one week; the arrow visibility set there decides how far the user can go.
     */
    private fun onPreviousWeekClick(view: View) {
        selectedDate = selectedDate.minusDays(7)
        updateWeek(selectedDate)
    }
    /**
     * Mirror of onPreviousWeekClick; updateWeek hides the next arrow once the selected week
     * reaches the current week.
     */
    private fun onNextWeekClick(view: View) {
        selectedDate = selectedDate.plusDays(7)
        updateWeek(selectedDate)
    }
    /**
     * Only an OK result changes anything; the returned extra is read as a CalendarDay under the
     * same key the date was sent with, and any day inside a week selects that whole week.
     */
    private fun onCalendarResult(result: ActivityResult){
        if (result.resultCode == Activity.RESULT_OK) {
            // 获取返回的日期
            val returnedDate =
                result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay

            // 更新选中日期并刷新显示
            selectedDate = returnedDate.date
            updateWeek(selectedDate)
        }
    }
    /**
     * Listeners are wired first, then updateWeek starts the first load, and the observer below
     * renders whatever weekLiveData emits while the fragment's view is alive.
     */
    override fun initView() {
        binding.topTitleBinding.titleSubText.setOnClickListener {
            onCalendarClick(it)
        }
        binding.topTitleBinding.arrowsStartButton.setOnClickListener {
            onPreviousWeekClick(it)
        }
        binding.topTitleBinding.arrowsEndButton.setOnClickListener {
            onNextWeekClick(it)
        }
        updateWeek(selectedDate)
        // The callback receives the bar index, its value and its date; it overwrites the top date
        // and the large step value until the next load resets them.
        binding.stepYMWDDetailsChart.setOnBarSelected { index, value,date ->
            binding.topTitleBinding.timeText.setText(DateUtils.formatDate(date,getString(StringResources.home_DDMM)))
            binding.tvStepValue.setText(FloatParser.formatNumber(value.toInt()))
        }
        viewModel.weekLiveData.observeState(viewLifecycleOwner) {
            doOnSuccess { data ->
                val                     stepTarget = UserInfoManager.getInstance().getStepTarget()
                var                     totalSteps = 0
                var                     totalKcal = 0f
                var                     totalDistance = 0f
                var activeDays = 0
                var dailyAvg = 0
                var dayList = listOf<Triple<Float, Date, StepDetailsBean.StepDetailsList>>()
                // Monday is recomputed from selectedDate when the data arrives, so the seven day
                // buckets line up with the range that updateWeek requested.
                val monday = selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                val mondayDate = LocalDateConverter.localDateToDate(monday)
                if (data!=null){
                    var sList = mutableListOf<Triple<Float, Date, StepDetailsBean.StepDetailsList>>()
                    // Builds exactly seven entries, Monday first; each Triple holds the day's
                    // chart value as a Float, the day's date, and its StepDetailsList with the
                    // day's totals.
                    repeat(7){
                        val startDate =
                            DateUtils.stripTime(DateUtils.addDays(mondayDate, it))
                        val stepDetailsList = viewModel.findDayStats(data.list, startDate,false)
                        sList.add(stepDetailsList)
                    }
                    if (sList.isNotEmpty()) {
                        dayList = sList
                        // 【聚合】将7天数据合并，求和
                        totalSteps  = sList.map { it.third.totalSteps }.sum()
                        totalKcal   = sList.map { it.third.totalKcal }.sum()
                        totalDistance = sList.map { it.third.totalDistance }.sum()

                        // 【平均值】计算非零天数的平均值
                        val stepsList = sList.map { it.third.totalSteps }
                        // Only days with steps count toward the average: for example, 4000, 0 and
                        // 6000 give 5000, not 3333. If every day is zero, average() of the empty
                        // list is NaN, and NaN.toInt() yields 0.
                        dailyAvg = stepsList.filter { it > 0 }.average().toInt()

                    } else {
                        totalSteps  = data.total.totalSteps
                        totalKcal   = data.total.totalKcal
                        totalDistance = data.total.totalDistance
                        dailyAvg    = data.total.avgSteps
                    }
                    // Falls back to 8000 when no user info or step target is stored.
                    val targetSteps = DatabaseRepo.getUserInfo()?.stepTarget?.toFloat()?.toInt() ?: 8000
                    // The comparison is strictly greater than the target: with a target of 8000, a
                    // day at 8000 is not counted as active, while a day at 8001 is.
                    val list = sList.filter { it.first.toFloat() > targetSteps }
                    activeDays = list.map { it.first.toFloat() }.size
                }else{
                    totalSteps = 0
                    totalKcal = 0f
                    totalDistance = 0f
                    activeDays = 0
                    dailyAvg = 0
                }
                // 本周步数不为0的天
                val yWweeklySamples = dayList.filter { it.first.toFloat()!=0f }

                // The week counts as empty only when no day has a chart value and both the step
                // and kcal totals are zero; the summary then shows bare zeros without units or
                // separators, and the step value shows "--".
                if (yWweeklySamples.isEmpty() && totalSteps == 0 && totalKcal == 0f) {
                    // 无数据状态下仍展示默认结构
                    binding.totalYmwBinding.totalStepValue.setText(FloatParser.formatInt(totalSteps))
                    binding.totalYmwBinding.totalConsumeValue .setText(FloatParser.formatInt(totalKcal.toInt()))
                    binding.totalYmwBinding.totalDistanceValue .setText(FloatParser.formatInt(totalDistance.toInt()))
                    binding.totalYmwBinding.totalDistanceUnit  .setText(UnitConverter.getDistanceUnit())
                    binding.totalYmwBinding.totalStandardValue.setText(FloatParser.formatInt(activeDays))
                    binding.totalYmwBinding.avgStepValue  .setText(FloatParser.formatInt(dailyAvg))
                    // 顶部展示信息置空或显示“无数据”
                    binding.topTitleBinding.timeText.setText("")
                    binding.tvStepValue.setText("--")
                }else{
                    // Non-empty weeks get thousands separators and step or kcal units; kcal is
                    // rounded, turned into fixed text and stripped of trailing zeros before the
                    // unit is added.
                    binding.totalYmwBinding.totalStepValue.setText(FloatParser.addStepUnit(
                        FloatParser.withSeparators(
                        FloatParser.formatInt(totalSteps))))
                    binding.totalYmwBinding.totalConsumeValue .setText(FloatParser.addKcalUnit(
                        FloatParser.trimZeros(FloatParser.toFixedText(
                        DistanceFormatter.roundKcal(totalKcal)
                    ))))
                    binding.totalYmwBinding.totalDistanceValue .setText(DistanceFormatter.formatDistance(totalDistance))
                    binding.totalYmwBinding.totalDistanceUnit  .setText(UnitConverter.getDistanceUnit())
                    binding.totalYmwBinding.totalStandardValue.setText(activeDays.toString())
                    binding.totalYmwBinding.avgStepValue  .setText(FloatParser.addStepUnit(FloatParser.withSeparators(
                        FloatParser.formatInt(dailyAvg))))
                    // The date that updateWeek wrote into the top line is cleared and the large
                    // value is reset to 0 until a bar is picked.
                    binding.topTitleBinding.timeText.setText("")
                    binding.tvStepValue.setText(FloatParser.formatInt(0))
                }

                binding.stepYMWDDetailsChart.setCurrentType(1)
                // 传入 YMW 柱状图数据
                binding.stepYMWDDetailsChart.setData(dayList.map {
                    Pair(it.first,it.second)
                }, stepTarget)
            }
        }
    }
    /**
     * Shared entry point for every week change: sets arrow visibility by comparing the
     * registration week, today's week and the selected week, writes the range and date into the
     * title, then requests that range from the view model.
     */
    private fun updateWeek(selectedDate: LocalDate) {

        // 用户注册日期（秒级时间戳，按东八区换算），据此设置左右按钮显示/隐藏
        val curDate = Instant.ofEpochMilli(
            MmkvStore.getLong(
                "user_info_create_time"
            ) * 1000
        ).atZone(ZoneOffset.ofHours(8)).toLocalDate()
        // The registration time is stored in seconds, hence the multiplication by 1000, and is
        // converted at UTC+8. Weeks are compared by their Monday. If the user registered in the
        // current week, there is no other week to reach, so both arrows are hidden.
        if (curDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))==  today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))){
            binding.topTitleBinding.arrowsStartButton. setVisibility(View.GONE)
            binding.topTitleBinding.arrowsEndButton. setVisibility(View.GONE)
        } else if (selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) < today.with(
                TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))&&selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))>curDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {
            // Example: for a user who registered three weeks ago, the week one back from today
            // lies strictly between the registration week and the current week, so both arrows
            // show.
            binding.topTitleBinding.arrowsStartButton. setVisibility(View.VISIBLE)
            binding.topTitleBinding.arrowsEndButton. setVisibility(View.VISIBLE)
        } else if  (selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) >= today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {
            // The selected week is at or after the current week, for example after returning to
            // today's week, so only the previous arrow shows.
            binding.topTitleBinding.arrowsStartButton. setVisibility(View.VISIBLE)
            binding.topTitleBinding.arrowsEndButton. setVisibility(View.GONE)
        } else if  (selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) <= curDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {
            // The selected week is at or before the registration week, so only the next arrow
            // shows.
            binding.topTitleBinding.arrowsStartButton. setVisibility(View.GONE)
            binding.topTitleBinding.arrowsEndButton. setVisibility(View.VISIBLE)
        }
        // 获取本周的时间范围
        val startOfWeek = selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atTime(LocalTime.MIN)
        // Ending on Sunday at LocalTime.MAX makes the range cover the whole last day up to its
        // final nanosecond; both ends are converted to Date for loadWeekData.
        val endOfWeek = selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).atTime(LocalTime.MAX)
        val startDate = LocalDateConverter.localDateTimeToDate(startOfWeek)
        val endDate = LocalDateConverter.localDateTimeToDate(endOfWeek)
        // The title shows the start and end of the week joined by a hyphen, both formatted with
        // the home_yyyyMMDD pattern from string resources.
        binding.topTitleBinding.titleSubText.setText(
            "${startOfWeek.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD)))}-${endOfWeek.format(
            DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD))) }")
        binding.topTitleBinding.timeText.setText(selectedDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD))))
        // The results come back through weekLiveData, which is observed in initView.
        viewModel.loadWeekData(startDate, endDate)
    }

}
