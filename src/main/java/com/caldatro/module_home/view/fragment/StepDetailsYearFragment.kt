/*
 * Shows one year of step data: a title with the year, arrows to move between years, a picker
 * activity to jump to another date, total figures, and a twelve-bar chart. `initView` wires the
 * clicks and calls `showYear`. `showYear` sets the arrows and title, then asks the shared
 * `StepViewModel` to load January 1 through the last instant of December 31. The `yearLiveData`
 * observer later builds the month entries and fills the totals and chart. Every way of navigating
 * updates `selectedDate` and then calls `showYear`. The observer reads `selectedDate` again, so it
 * must still hold the year that was requested.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.databinding.FragmentStepDetailsYearBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.StepViewModel
import com.brarivia.lib_base.ui.BaseFragment
import app.common.MmkvStore
import app.device.util.LocalDateConverter
import app.device.util.UnitConverter
import app.log.ByteUtils
import app.log.DateUtils
import app.res3.LayoutRes
import app.res3.StringResources
import app.view.util.DistanceFormatter
import app.view.util.FloatParser
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class StepDetailsYearFragment : BaseFragment(LayoutRes.fragment_step_details_year) {
    /**
     * The binding is tied to the fragment's view through the delegate, so use it only while that
     * view exists.
     */
    private val mBinding by viewBinding(FragmentStepDetailsYearBinding::bind)
    /**
     * Scoped to the host activity, so any fragment of that activity asking for `StepViewModel`
     * gets this same instance.
     */
    private val viewModel by activityViewModels<StepViewModel>()
    /**
     * This one resource string serves as a `DateTimeFormatter` pattern in `showYear` and as the
     * format for `DateUtils.formatDate` on bar selection. It is lazy so `getString` runs only once
     * the fragment is attached.
     */
    private val dateFormat by lazy {
        getString(StringResources.home_calendar_year_month_format)
    }
    /**
     * Only the year drives loading. The month and day are kept and handed to the picker.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the fragment is constructed, so the arrow limits keep using that year even if the
     * fragment outlives it.
     */
    private val today = LocalDate.now()
    /**
     * Registered as a field initializer so registration happens before the fragment is created,
     * which the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onMonthPicked(result)
        }

    companion object {
        fun newInstance(text: String): StepDetailsYearFragment {
            val args =
                Bundle().apply {
                    putString("text", text)
                }
            val fragment = StepDetailsYearFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun openMonthPicker(view: View) {
        // `LocalDate` is `Serializable`, so it goes through the `Serializable` overload of
        // `putExtra`.
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(
            SelectMonthCalendarActivity.dateTypeKey,
            SelectMonthCalendarActivity.stepType,
        )
        // The picker's answer comes back through `resultLauncher` to `onMonthPicked`.
        resultLauncher.launch(intent)
    }

    private fun showPreviousYear(view: View) {
        // `minusYears` keeps the month and day, clamping February 29 to February 28 in a non-leap
        // year.
        selectedDate = selectedDate.minusYears(1)
        showYear(selectedDate)
    }

    /**
     * No bound check here; `showYear` hides the end arrow once the current year is reached.
     */
    private fun showNextYear(view: View) {
        selectedDate = selectedDate.plusYears(1)
        showYear(selectedDate)
    }

    private fun onMonthPicked(result: androidx.activity.result.ActivityResult) {
        // A cancelled or other result leaves `selectedDate` as it was and triggers no reload.
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // Expects the picker to return a `CalendarDay` under the same key it was given. Its
            // date then replaces `selectedDate`.
            val day =
                data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            selectedDate = day.date
            showYear(selectedDate)
        }
    }

    override fun initView() {
        mBinding.stepYMWDDetailsChart.setCurrentType(3)

        mBinding.topTitleBinding.titleSubText.setOnClickListener {
            openMonthPicker(it)
        }

        mBinding.topTitleBinding.arrowsStartButton.setOnClickListener {
            showPreviousYear(it)
        }

        mBinding.topTitleBinding.arrowsEndButton.setOnClickListener {
            showNextYear(it)
        }

        // First load, for the year of `today`, done after the click listeners are attached.
        showYear(selectedDate)
        // Tapping a bar rewrites the title from that bar's label and shows its `y` value,
        // truncated to `Int`.
        mBinding.stepYMWDDetailsChart.setOnBarSelected { x, y, label ->
            mBinding.topTitleBinding.timeText.text = getString(
                StringResources.home_calendar_year_month_avg,
                DateUtils.formatDate(label, dateFormat),
            )
            mBinding.tvStepValue.text = ByteUtils.intToStringOrDash(y.toInt())
        }
        // Bound to `viewLifecycleOwner`, so updates stop when the view is destroyed. `doOnSuccess`
        // handles only successful states.
        viewModel.yearLiveData.observeState(viewLifecycleOwner) {
            doOnSuccess { data ->
                val monthEntries = mutableListOf<Triple<Float, Date, StepDetailsBean.StepDetailsList>>()
                // The step target is read at render time and passed to the chart alongside the
                // bars.
                val lastStepsTarget = UserInfoManager.getInstance().getStepTarget()
                // Uses `selectedDate` as it is when the result arrives, not when the request was
                // made.
                val firstDayYear = selectedDate.with(TemporalAdjusters.firstDayOfYear())
                val firstYearDate = LocalDateConverter.toDate(firstDayYear)
                var totalStep = 0
                var totalKcal = 0f
                var totalDistance = 0f
                var avgStep = 0
                var stepsReachDay = 0

                // Builds twelve month entries, January to December of the selected year.
                data?.let { stepDetailsBean ->
                    for (j in 0 until 12) {
                        // `it[0]` and `it[1]` are passed to `firstDayOfMonth` as year and month.
                        // The resulting day has its time stripped before lookup.
                        val monthStart =
                            DateUtils.toYmdArray(DateUtils.subtractMonths(firstYearDate, -j)).let { DateUtils.stripTime(DateUtils.firstDayOfMonth(it[0], it[1])) }
                        // Each `Triple` has three roles: `first` decides whether a month counts as
                        // non-empty, `second` is the bar's date, and `third` holds the month's
                        // statistics.
                        val monthData = viewModel.findMonthStats(
                            stepDetailsBean.list,
                            monthStart,
                        )
                        monthEntries.add(monthData)
                    }
                    // Server totals are taken first; the month sums below replace them only when
                    // `totalSteps` is zero.
                    totalStep = data.total.totalSteps
                    totalKcal = data.total.totalKcal
                    totalDistance = data.total.totalDistance
                    avgStep = data.total.avgSteps
                    stepsReachDay = data.total.stepsReachDay
                    // When the server total is zero, the totals are summed from the month entries
                    // instead. avgStep is then the mean of the monthly averages of the months
                    // that have steps.
                    if (totalStep == 0) {
                        monthEntries.forEach {
                            totalStep += it.third.totalSteps
                        }
                        totalKcal = monthEntries.map { it.third.totalKcal }.sum()
                        totalDistance = monthEntries.map { it.third.totalDistance }.sum()
                        val stepMonths = monthEntries.filter { it.third.totalSteps > 0 }
                        // Example: two months averaging 3000 and 5000, with the rest at zero, give
                        // (3000 + 5000) / 2 = 4000, using integer division.
                        avgStep = if (stepMonths.isEmpty()) 0 else stepMonths.sumOf { it.third.avgSteps } / stepMonths.size
                    }
                }

                // Used only for the emptiness test below.
                val nonZeroEntries =
                    monthEntries.filter { it.first != 0f }.toMutableList()

                // The placeholder branch needs all three to be empty: no non-zero entries, zero
                // steps and zero kcal. A non-zero distance alone still lands here and is shown
                // truncated to an integer.
                if (nonZeroEntries.isEmpty() && totalStep == 0 && totalKcal == 0f) {
                    // 展示 0 值占位状态
                    mBinding.totalYmwBinding.totalStepValue.text = FloatParser.formatInt(totalStep)
                    mBinding.totalYmwBinding.totalConsumeValue.text = FloatParser.formatInt(totalKcal.toInt())
                    mBinding.totalYmwBinding.totalDistanceValue.text = FloatParser.formatInt(totalDistance.toInt())
                    mBinding.totalYmwBinding.totalDistanceUnit.text = UnitConverter.getDistanceUnit()
                    mBinding.totalYmwBinding.totalStandardValue.text = FloatParser.formatInt(stepsReachDay)
                    mBinding.totalYmwBinding.avgStepValue.text = FloatParser.formatInt(avgStep)
                    // The title set by `showYear` is cleared in both branches until a bar is
                    // tapped.
                    mBinding.topTitleBinding.timeText.text =""
                    mBinding.tvStepValue.text = "--"
                } else {
                    // 展示正常数据和高亮
                    mBinding.totalYmwBinding.totalStepValue.text = FloatParser.highlight(
                        FloatParser.formatInt(totalStep)
                    )
                    mBinding.totalYmwBinding.totalConsumeValue.text = FloatParser.appendUnit(
                        FloatParser.formatNumber(DistanceFormatter.formatKcal(totalKcal)),
                    )
                    mBinding.totalYmwBinding.totalDistanceValue.text =
                        DistanceFormatter.formatDistance(totalDistance)
                    mBinding.totalYmwBinding.totalDistanceUnit.text = UnitConverter.getDistanceUnit()
                    // Unlike the placeholder branch, this value is shown with plain `toString`.
                    mBinding.totalYmwBinding.totalStandardValue.text = stepsReachDay.toString()
                    mBinding.totalYmwBinding.avgStepValue.text = FloatParser.highlight(
                        FloatParser.formatInt(avgStep)
                    )
                    mBinding.topTitleBinding.timeText.text =""
                    mBinding.tvStepValue.text = FloatParser.formatInt(0)
                }

                // The chart gets all twelve months, zeros included. Each bar is the month's
                // `avgSteps` rather than its total, paired with that month's date.
                mBinding.stepYMWDDetailsChart.setData(
                    monthEntries.map { it.third.avgSteps.toFloat() to it.second },
                    lastStepsTarget,
                )
            }
        }
    }

    private fun showYear(selectedDate: LocalDate) {
        val createTime =
            MmkvStore.getLong("user_info_create_time")
        val localDate =
            Instant.ofEpochMilli(createTime * 1000)
                .atZone(ZoneOffset.ofHours(8)).toLocalDate()
        // If the creation year is the current year, there is only one year to browse, so both
        // arrows are hidden.
        if (localDate.with(TemporalAdjusters.firstDayOfYear()) == today.with(TemporalAdjusters.firstDayOfYear())) {
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(today.with(TemporalAdjusters.firstDayOfYear())) < 0 && selectedDate.with(
                TemporalAdjusters.firstDayOfYear(),
            )
                .compareTo(localDate.with(TemporalAdjusters.firstDayOfYear())) > 0
        ) {
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(today.with(TemporalAdjusters.firstDayOfYear())) >= 0
        ) {
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(localDate.with(TemporalAdjusters.firstDayOfYear())) <= 0
        ) {
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
        }
        // The subtitle shows just the four-digit year.
        mBinding.topTitleBinding.titleSubText.text = selectedDate.format(DateTimeFormatter.ofPattern("yyyy"))
        // Temporary title; the observer clears it once data arrives.
        mBinding.topTitleBinding.timeText.text =
            getString(
                StringResources.home_calendar_year_month_avg,
                selectedDate.format(
                    DateTimeFormatter.ofPattern(dateFormat),
                ),
            )

        // `LocalTime.MIN` and `MAX` stretch the range from the start of January 1 to the last
        // instant of December 31.
        val firstDayYear: LocalDateTime =
            selectedDate.with(TemporalAdjusters.firstDayOfYear()).atTime(LocalTime.MIN)
        val lastDayYear: LocalDateTime =
            selectedDate.with(TemporalAdjusters.lastDayOfYear()).atTime(LocalTime.MAX)
        val firstDate = LocalDateConverter.toDate(firstDayYear)
        val endYearDate = LocalDateConverter.toDate(lastDayYear)
        // Loading is asynchronous; results reach the `yearLiveData` observer set up in `initView`.
        viewModel.loadYearData(
            startDate = firstDate,
            endDate = endYearDate,
        )
    }

}
