/*
 * Shows one day of step data: a date header with back and forward arrows and a calendar picker, a
 * bar chart of step counts through the day, and totals for steps, distance, kcal and progress
 * toward the step target. Every date change goes through updateDate, which sets the arrows and
 * header and asks the activity-scoped StepViewModel to load that day. Loaded results and live
 * records for today both land in viewModel.dayLiveData, so one observer in initView renders both.
 * selectedDate is the shared state that the arrows and the calendar result change.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.data.repo.DatabaseRepo
import app.log.ByteUtils
import app.log.DateUtils
import app.view.util.FloatParser
import app.view.util.DistanceFormatter
import app.device.util.LocalDateConverter
import app.device.util.UnitConverter
import app.core.home.R
import app.health.HealthDataMapper
import app.common.MmkvStore
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.module_home.bean.StepDetailsBean.StepDetailsList
import com.caldatro.module_home.databinding.FragmentStepDetailsDayBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.StepViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.ui.BaseFragment
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date

class StepDetailsDayFragment : BaseFragment(R.layout.fragment_step_details_day) {
    private val mBinding: FragmentStepDetailsDayBinding by viewBinding(FragmentStepDetailsDayBinding::bind)
    /**
     * Scoped to the host activity, so this fragment shares dayLiveData with anything else in that
     * activity that uses StepViewModel.
     */
    private val viewModel: StepViewModel by activityViewModels()

    // 标志位，传给图表；收到当天的实时数据后置为 false
    private var animate = true

    /**
     * The day on screen. It starts at today, and the arrow listeners and the calendar result
     * replace it before calling updateDate.
     */
    private var selectedDate: LocalDate = LocalDate.now()

    /**
     * Fixed when the fragment object is created, so updateDate compares against this day even if
     * the screen stays open past midnight. The live-record filter calls LocalDate.now() instead.
     */
    val today = LocalDate.now()

    companion object {

        // Stores text under the "text" key, but nothing here reads it back.
        fun newInstance(
            text: String,
        ): StepDetailsDayFragment {

            val args = Bundle().apply {
                putString("text", text)
            }
            return StepDetailsDayFragment().apply {
                arguments = args
            }
        }
    }


    /**
     * Registered as a field initializer because the Activity Result API must be registered before
     * the fragment starts. On RESULT_OK the picked CalendarDay replaces selectedDate and reloads
     * that day.
     */
    private val calendarLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                selectedDate =
                    (result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay).date
                updateDate(selectedDate)
            }
        }

    // 根据用户创建日期和今天决定前一天/后一天按钮是否显示，并刷新所选日期的数据
    fun updateDate(date: LocalDate) {
        // The stored create time is in seconds, so it is multiplied by 1000 to get milliseconds.
        // It is then read at UTC+8, so the day boundary falls at 16:00 UTC.
        val createTime = Instant.ofEpochMilli(
            MmkvStore.getLong(
                "user_info_create_time"
            ) * 1000
        ).atZone(ZoneOffset.ofHours(8)).toLocalDate()
        // An account created today has only one day to show, so neither arrow appears.
        if (createTime == today) {
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.GONE
        } else {
            // Example with the account created on the 5th and today the 10th: the 7th shows both
            // arrows, the 10th shows only back, and the 5th shows only forward.
            when {
                date.compareTo(today) < 0 && date.compareTo(createTime) > 0 -> {
                    mBinding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
                    mBinding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
                }

                date.compareTo(today) >= 0 -> {
                    mBinding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
                    mBinding.topTitleBinding.arrowsEndButton.visibility = View.GONE
                }

                date.compareTo(createTime) <= 0 -> {
                    mBinding.topTitleBinding.arrowsStartButton.visibility = View.GONE
                    mBinding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
                }

                else -> {
                }
            }
        }

        // The pattern comes from a string resource, so each locale can define its own header
        // format.
        val dateFormatter = getString(R.string.home_yyyyMMDD)
        val yyyyMMDD = dateFormatter.toString()
        mBinding.topTitleBinding.titleSubText.text = date.format(DateTimeFormatter.ofPattern(yyyyMMDD))
        // The result arrives later through dayLiveData and is drawn by the observer set up in
        // initView.
        viewModel.loadDayData(LocalDateConverter.toDate(date))
    }


    override fun initView() {
        mBinding.topTitleBinding.titleSubText.setOnClickListener {
            val intent = Intent(context, SelectMonthCalendarActivity::class.java)
            // Sends the current day so the calendar opens on it. stepType tells the calendar which
            // data it is picking for.
            intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
            intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.stepType)
            calendarLauncher.launch(intent)
        }
        mBinding.topTitleBinding.arrowsStartButton.setOnClickListener {
            selectedDate = selectedDate.minusDays(1)
            updateDate(selectedDate)
        }
        mBinding.topTitleBinding.arrowsEndButton.setOnClickListener {
            selectedDate = selectedDate.plusDays(1)
            updateDate(selectedDate)
        }
        // Fills the header and starts the first load for the initial day.
        updateDate(selectedDate)

        mBinding.stepChart.setCurrentType(0)
        // Touching a bar shows that bar's time as HH:mm and its step value above the chart.
        mBinding.stepChart.setOnBarSelected { time, value, date ->
            mBinding.topTitleBinding.timeText.text = DateUtils.formatDate(
                date, "HH:mm"
            )
            mBinding.stepValueText.text =
                ByteUtils.intToStringOrDash((value.toInt()))
        }
        DatabaseRepo.getStepLatestLive().observe(viewLifecycleOwner) {
            it?.apply {
                // Live records are applied only when they are dated today and today is the shown
                // day; a record with no date is ignored.
                if (recordDate?.let { it1 -> LocalDateConverter.toLocalDate(it1) } == LocalDate.now() && selectedDate == LocalDate.now()) {
                    // Cleared before posting, so the redraw this record triggers, and every redraw
                    // after it, draws without animation.
                    animate = false
                    val toStepDetails = HealthDataMapper.toStepDetails(
                        it
                    )
                    // Writing straight into dayLiveData replaces whatever loadDayData delivered,
                    // so the chart and totals follow the live record.
                    viewModel.dayLiveData.value = ApiSuccessResponse(toStepDetails)
                }
            }
        }
        // The view lifecycle is the owner here, so the target label is
        // refreshed from the current step target whenever user info changes.
        DatabaseRepo.getUserInfoLive().observe(viewLifecycleOwner) {
            val target =
                FloatParser.floatToString(FloatParser.intToFloat(UserInfoManager.getInstance().getStepTarget()))
            mBinding.totalDayBinding.totalStepTarget.text = getString(R.string.home_consume_target) + target + getString(
                R.string.home_step_unit
            )

        }

        // A null payload leaves every total at 0 and gives the chart an empty list.
        viewModel.dayLiveData.observeState(viewLifecycleOwner) {
            doOnSuccess { it: StepDetailsList? ->
                val arrayList = arrayListOf<Pair<Float, Date>>()
                val stepTarget = UserInfoManager.getInstance().getStepTarget()
                var totalSteps = 0
                var totalDistance = 0f
                var totalKcal = 0f
                if (it != null) {
                    val stepDetails = it.stepDetails.toMutableList()
                    totalSteps = it.totalSteps
                    totalDistance = it.totalDistance
                    totalKcal = it.totalKcal

                    // 48 entries are half-hour slots. For example, index 3 becomes 01:30, because
                    // 3 / 2 = 1 hour and 3 % 2 * 30 = 30 minutes. A list of any length other than
                    // 48 or 24 gives an empty chart, but the totals below are still shown.
                    if (stepDetails.size == 48) {
                        stepDetails.forEachIndexed { index, d ->
                            val date = DateUtils.buildDate(
                                selectedDate.year,
                                selectedDate.monthValue,
                                selectedDate.dayOfMonth,
                                index / 2,
                                index % 2 * 30,
                                0
                            )
                            arrayList.add(Pair(d.toFloat(), date))
                        }
                    } else if (stepDetails.size == 24) {
                        stepDetails.forEachIndexed { index, d ->
                            val date = DateUtils.buildDate(
                                selectedDate.year,
                                selectedDate.monthValue,
                                selectedDate.dayOfMonth, index, 0, 0
                            )
                            arrayList.add(Pair(d.toFloat(), date))
                        }
                    }
                }
                // Progress as a percentage. For example, 6000 steps with a target of 8000 gives
                // 75. With a target of 0 the float division gives Infinity or NaN, and toInt turns
                // those into Int.MAX_VALUE or 0.
                val format = totalSteps.toFloat() / stepTarget.toFloat() * 100
                mBinding.totalDayBinding.progressBar.progress = format.toInt()
                mBinding.totalDayBinding.totalStepValue.text =
                    FloatParser.floatToString(FloatParser.intToFloat(totalSteps))
                val target =
                    FloatParser.floatToString(FloatParser.intToFloat(stepTarget))
                // Rewritten here as well as in the user-info observer, so the label always matches
                // the target passed to the chart.
                mBinding.totalDayBinding.totalStepTarget.text = getString(R.string.home_consume_target) + target + getString(
                    R.string.home_step_unit
                )

                mBinding.totalDayBinding.totalDistanceValue.text = DistanceFormatter.formatDistance(totalDistance)

                mBinding.totalDayBinding.totalDistanceUnit.text = UnitConverter.getDistanceUnit()
                mBinding.totalDayBinding.totalConsumeValue.text = totalKcal.let { kcal ->
                    val displayKcal =
                        DistanceFormatter.roundKcal(kcal)
                    FloatParser.formatFloat(FloatParser.toDisplayFloat(displayKcal))
                }
                // The chart's data is about to be replaced, so the readout from any earlier bar
                // selection is reset to an empty time and a zero count.
                mBinding.topTitleBinding.timeText.text = ""
                mBinding.stepValueText.text =
                    ByteUtils.intToStringOrDash(0)
                // animate stays true until the first live record for today arrives.
                mBinding.stepChart.setData(
                    arrayList, stepTarget, animate
                )
            }
        }
    }
}
