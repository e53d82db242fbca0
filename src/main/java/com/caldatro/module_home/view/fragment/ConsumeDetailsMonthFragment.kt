/*
 * Shows one month of calorie consumption, with a title bar for choosing the month and a bar chart
 * plus summary figures for displaying it. Every month change, whether from the arrows or from the
 * picker activity's result, goes through updateMonth. That method sets arrow visibility, writes
 * the title and asks the shared ConsumeViewModel to load the month. The result arrives through
 * monthLiveData, observed in initView, which builds one value per day, derives the total, maximum,
 * average and days above target, and passes them to the summary texts and chart. Tapping a bar
 * shows that day and its value in the title.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.data.repo.DatabaseRepo
import app.device.util.LocalDateConverter
import app.log.DateUtils
import app.log.floatOrDash
import app.log.intOrDash
import app.common.MmkvStore
import app.res3.R
import app.view.util.DistanceFormatter
import app.view.util.addCalBottomUnitString
import app.view.util.intToText
import app.view.util.twoDecimal
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.module_home.databinding.FragmentConsumeDetailsMonthBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.brarivia.lib_base.ui.BaseFragment
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters.firstDayOfMonth
import java.time.temporal.TemporalAdjusters.lastDayOfMonth
import java.util.Date

class ConsumeDetailsMonthFragment : BaseFragment(R.layout.fragment_consume_details_month) {

    private val mBinding by viewBinding(FragmentConsumeDetailsMonthBinding::bind)
    /**
     * Scoped to the host activity, so fragments in the same activity share this instance and its
     * loaded month data.
     */
    private val viewModel by activityViewModels<ConsumeViewModel>()

    /**
     * Only its month decides what is loaded, though its day appears in the time text. The arrows
     * move it and the picker result replaces it.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the fragment is created, so the upper bound for the arrows stays on the month
     * that was current then.
     */
    private val today: LocalDate = LocalDate.now()

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started.
     */
    private val calendarLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCalendarResult(it)
        }

    companion object {
        fun newInstance(text: String) = ConsumeDetailsMonthFragment().apply {
            arguments = Bundle().apply { putString("text", text) }
        }
    }

    /**
     * Passes the current selection so the picker can open on it; the chosen day comes back in
     * onCalendarResult.
     */
    private fun onSelectMonthClick(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.stepType)
        calendarLauncher.launch(intent)
    }

    private fun onPrevMonthClick(view: View) {
        selectedDate = selectedDate.minusMonths(1)
        updateMonth(selectedDate)
    }

    private fun onNextMonthClick(view: View) {
        selectedDate = selectedDate.plusMonths(1)
        updateMonth(selectedDate)
    }

    private fun onCalendarResult(result: ActivityResult) {
        // A cancelled picker leaves the selection and the loaded data unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // The returned extra is read as a CalendarDay and only its date is kept.
            selectedDate = (data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay).date
            updateMonth(selectedDate)
        }
    }

    override fun initView() {
        mBinding.topTitleBinding.titleSubText.setOnClickListener(::onSelectMonthClick)
        mBinding.topTitleBinding.arrowsStartButton.setOnClickListener(::onPrevMonthClick)
        mBinding.topTitleBinding.arrowsEndButton.setOnClickListener(::onNextMonthClick)

        // Sends the first load request before the observer below is attached.
        updateMonth(selectedDate)
        mBinding.detailsChart.setCurrentType(2)
        mBinding.detailsChart.setMonthRange(2, 28)
        // Bar selection overwrites the title time and value texts, which the observer resets after
        // each load.
        mBinding.detailsChart.setOnBarSelected { position, y, date ->
            mBinding.topTitleBinding.timeText.text = DateUtils.formatDate(date, getString(R.string.home_DDMM))
            mBinding.consumeValueText.text = DistanceFormatter.convertValue(y).floatOrDash()
        }

        viewModel.monthLiveData.observeState(viewLifecycleOwner) {
            doOnSuccess { bean ->
                val list: MutableList<Pair<Float, Date>> = ArrayList()
                val firstDayMonth = selectedDate.with(firstDayOfMonth())
                val dayOfMonthDate = LocalDateConverter.localDateToDate(firstDayMonth)
                val endDay = selectedDate.with(lastDayOfMonth()).dayOfMonth
                val endMonth = selectedDate.with(lastDayOfMonth()).month.value
                // The chart's target line comes from UserInfoManager, while the above-target day
                // count further down uses the stored user row, so the two can differ.
                val target = UserInfoManager.getInstance().getKcalTargetOrDefault()

                var avgKcal: Float
                var totalKcal: Float
                val maxKcal: Float
                var totalCalDay = 0

                if (bean != null) {
                    if (endDay > 0) {
                        for (i in 0 until endDay) {
                            // Day i is the first of the month plus i days with the time stripped,
                            // so i = 0 is the 1st and i = endDay - 1 is the last day.
                            val date = DateUtils.stripTime(DateUtils.addDays(dayOfMonthDate, i))
                            val customKcalRecord = viewModel.findDayKcal(bean.list, date, false)
                            list.add(customKcalRecord)
                        }
                    }
                    // These loaded totals survive only if the list stays empty; otherwise they are
                    // replaced by values derived from the list.
                    totalKcal = bean.total.totalKcal
                    avgKcal = bean.total.avgKcal

                    val table = DatabaseRepo.getUserInfo()
                    val kcalTarget = table?.kcalTarget?.toFloat() ?: 300f

                    // Counts days strictly above the target: with a target of 300, values [0, 300,
                    // 350] give 1. Falls back to 300 when there is no user row or no stored
                    // target.
                    totalCalDay = list.filter { it.first > kcalTarget }.size

                    if (list.isNotEmpty()) {
                        maxKcal = list.maxOfOrNull { it.first } ?: 0f
                        totalKcal = list.map { it.first }.sum()
                        // Zero days are left out of the average, so [0, 200, 400] averages 300. If
                        // every day is zero, the average is 0.
                        avgKcal = list.map { it.first }.filter { it > 0 }.takeIf { it.isNotEmpty() }?.average()?.toFloat() ?: 0f
                    } else {
                        maxKcal = 0f
                    }
                } else {
                    maxKcal = 0f
                    totalKcal = 0f
                    avgKcal = 0f
                }

                val filter = list.filter { it.first != 0f }
                // With no nonzero day and a zero total, figures appear without the unit suffix,
                // the maximum as a whole number and the day count as a dash.
                if (filter.isEmpty() && totalKcal == 0f) {
                    mBinding.totalYmwViewBinding.ymwText6.text = DistanceFormatter.convertValue(totalKcal).twoDecimal()
                    mBinding.totalYmwViewBinding.ymwText12.text = maxKcal.toInt().intToText()
                    mBinding.totalYmwViewBinding.ymwText3.text = DistanceFormatter.convertValue(avgKcal).twoDecimal()
                    mBinding.totalYmwViewBinding.ymwText9.text = "--"

                    // The selected-day text stays cleared after each load until a bar is tapped.
                    mBinding.topTitleBinding.timeText.text = ""
                    mBinding.consumeValueText.text = "--"
                } else {
                    // With at least one nonzero day, every figure gets two decimals plus the unit
                    // suffix.
                    mBinding.totalYmwViewBinding.ymwText6.text = DistanceFormatter.convertValue(totalKcal).twoDecimal().addCalBottomUnitString()
                    mBinding.totalYmwViewBinding.ymwText12.text = DistanceFormatter.convertValue(maxKcal).twoDecimal().addCalBottomUnitString()
                    mBinding.totalYmwViewBinding.ymwText3.text = DistanceFormatter.convertValue(avgKcal).twoDecimal().addCalBottomUnitString()
                    mBinding.totalYmwViewBinding.ymwText9.text = "$totalCalDay"

                    mBinding.topTitleBinding.timeText.text = ""
                    mBinding.consumeValueText.text = 0.intOrDash()
                }

                // Takes the selected month's number and day count, for example 2 and 28 for
                // February in a non-leap year, replacing the range set in initView.
                mBinding.detailsChart.setMonthRange(endMonth, endDay)
                mBinding.detailsChart.setData(list.map { it.first to it.second }, target)
            }
        }
    }

    /**
     * Places the selected month between the account's creation month and today's month to choose
     * which arrows show, then updates the title and requests that month's data.
     */
    private fun updateMonth(selectedDate: LocalDate) {
        val createTime = MmkvStore.getLong("user_info_create_time")
        // Creation time is stored in seconds
        val userInfoCreateTime = createTime * 1000
        // Converted at a fixed UTC+8 offset, not the device's time zone.
        val createLocalDate = Instant.ofEpochMilli(userInfoCreateTime).atZone(ZoneOffset.ofHours(8)).toLocalDate()
        // An account created in the current month has no other month to step to, so both arrows
        // hide.
        if (createLocalDate.with(firstDayOfMonth()) == today.with(firstDayOfMonth())) {
            mBinding.topTitleBinding.arrowsStartButton.isVisible = false
            mBinding.topTitleBinding.arrowsEndButton.isVisible = false
        } else if (selectedDate
                        .with(firstDayOfMonth())
                        .compareTo(today.with(firstDayOfMonth())) < 0 &&
                selectedDate
                        .with(firstDayOfMonth())
                        .compareTo(createLocalDate.with(firstDayOfMonth())) > 0
        ) {
            // Strictly between the creation month and today's month, both directions are open:
            // with creation in March and today in June, April or May shows both arrows.
            mBinding.topTitleBinding.arrowsStartButton.isVisible = true
            mBinding.topTitleBinding.arrowsEndButton.isVisible = true
        } else if (selectedDate
                        .with(firstDayOfMonth())
                        .compareTo(today.with(firstDayOfMonth())) >= 0
        ) {
            // Today's month or a later one shows only the back arrow, so June in that example
            // hides the next arrow.
            mBinding.topTitleBinding.arrowsStartButton.isVisible = true
            mBinding.topTitleBinding.arrowsEndButton.isVisible = false
        } else if (selectedDate
                        .with(firstDayOfMonth())
                        .compareTo(createLocalDate.with(firstDayOfMonth())) <= 0
        ) {
            // The creation month or an earlier one shows only the forward arrow, so March in that
            // example hides the previous arrow.
            mBinding.topTitleBinding.arrowsStartButton.isVisible = false
            mBinding.topTitleBinding.arrowsEndButton.isVisible = true
        }

        mBinding.topTitleBinding.titleSubText.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMM)))
        mBinding.topTitleBinding.timeText.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_DDMM)))
        // The range covers the whole month, from 00:00 on the first day to the last instant of the
        // last day. The result returns through monthLiveData.
        val firstDayMonth = selectedDate.with(firstDayOfMonth()).atTime(LocalTime.MIN)
        val lastDayMonth = selectedDate.with(lastDayOfMonth()).atTime(LocalTime.MAX)
        val startMonthDate = LocalDateConverter.localDateTimeToDate(firstDayMonth)
        val endMonthDate = LocalDateConverter.localDateTimeToDate(lastDayMonth)
        viewModel.loadMonthData(startMonthDate, endMonthDate)
    }
}
