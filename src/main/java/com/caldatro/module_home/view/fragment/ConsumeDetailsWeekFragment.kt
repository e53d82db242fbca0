package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.common.MmkvStore
import app.data.repo.DatabaseRepo
import app.device.util.LocalDateConverter
import app.log.DateUtils
import app.log.toCaloryText
import app.log.toCaloryUnitText
import app.res3.R
import app.view.util.convertCalory
import app.view.util.convertCalorySpannableString
import app.view.util.convertCompletedText
import app.view.util.formatCalory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.module_home.databinding.FragmentConsumeDetailsWeekBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.brarivia.lib_base.ui.BaseFragment
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class ConsumeDetailsWeekFragment : BaseFragment(R.layout.fragment_consume_details_week) {
    private val mBinding by viewBinding(FragmentConsumeDetailsWeekBinding::bind)
    private val viewModel by activityViewModels<ConsumeViewModel>()

    private var selectedDate: LocalDate = LocalDate.now()
    private val today = LocalDate.now()


    private val calendarLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val calendarDay = result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            selectedDate = calendarDay.date
            updateWeek(selectedDate)
        }
    }

    private fun onCalendarClick(v: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.stepType)
        calendarLauncher.launch(intent)
    }

    private fun onPrevWeekClick(v: View) {
        selectedDate = selectedDate.minusDays(7)
        updateWeek(selectedDate)
    }

    private fun onNextWeekClick(v: View) {
        selectedDate = selectedDate.plusDays(7)
        updateWeek(selectedDate)
    }

    override fun initView() {
        mBinding.topTitleBinding.titleSubText.setOnClickListener(::onCalendarClick)
        mBinding.topTitleBinding.arrowsStartButton.setOnClickListener(::onPrevWeekClick)
        mBinding.topTitleBinding.arrowsEndButton.setOnClickListener(::onNextWeekClick)

        updateWeek(selectedDate)

        mBinding.detailsChart.setCurrentType(1)

        mBinding.detailsChart.setOnBarSelected { _, kcal, date ->
            mBinding.topTitleBinding.timeText.text = DateUtils.formatDate(date, getString(R.string.home_DDMM))
            mBinding.consumeValueText.text = kcal.convertCalory().toCaloryText()
        }

        viewModel.weekLiveData.observeState(viewLifecycleOwner) {
            doOnSuccess { stepWeekDetailsData ->
                val weeks = mutableListOf<Pair<Float, Date>>()
                val monday = selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

                val startDate = LocalDateConverter.localDateToDate(monday)
                val kcalTarget = UserInfoManager.getInstance().getKcalTargetOrDefault()

                var totalSteps = 0f
                var avgSteps = 0f
                var maxSteps = 0f
                var completedDays = 0
                if (stepWeekDetailsData != null) {
                    repeat(7) { i ->
                        val date = DateUtils.stripTime(DateUtils.addDays(startDate, i))
                        val day = viewModel.findDayKcal(stepWeekDetailsData.list, date)
                        weeks.add(day)
                    }
                    totalSteps = stepWeekDetailsData.total.totalKcal
                    avgSteps = stepWeekDetailsData.total.avgKcal

                    val target = DatabaseRepo.getUserInfo()?.kcalTarget?.toFloat() ?: 300f

                    completedDays = weeks.filter { it.first > target }.map { it.first }.size

                    if (weeks.isNotEmpty()) {
                        maxSteps = weeks.map { it.first }.maxOrNull() ?: 0f
                        totalSteps = weeks.map { it.first }.sum()
                        avgSteps = weeks.map { it.first }.filter { it > 0 }.takeIf { it.isNotEmpty() }?.average()?.toFloat() ?: 0f
                    } else {
                        maxSteps = 0f
                    }
                }

                if (weeks.filter { it.first != 0f }.isEmpty() && totalSteps == 0f) {
                    mBinding.totalYmwViewBinding.ymwText6.text = totalSteps.convertCalory().formatCalory()
                    mBinding.totalYmwViewBinding.ymwText12.text = maxSteps.toInt().convertCompletedText()
                    mBinding.totalYmwViewBinding.ymwText3.text = avgSteps.convertCalory().formatCalory()
                    mBinding.totalYmwViewBinding.ymwText9.text = "--"
                    mBinding.topTitleBinding.timeText.text = ""
                    mBinding.consumeValueText.text = "--"
                } else {
                    mBinding.totalYmwViewBinding.ymwText6.text = totalSteps.convertCalory().formatCalory().convertCalorySpannableString()
                    mBinding.totalYmwViewBinding.ymwText12.text = maxSteps.convertCalory().formatCalory().convertCalorySpannableString()
                    mBinding.totalYmwViewBinding.ymwText3.text = avgSteps.convertCalory().formatCalory().convertCalorySpannableString()
                    mBinding.totalYmwViewBinding.ymwText9.text = completedDays.toString()
                    mBinding.topTitleBinding.timeText.text = ""
                    mBinding.consumeValueText.text = 0.toCaloryUnitText()
                }

                mBinding.detailsChart.setCurrentType(1)
                mBinding.detailsChart.setData(weeks.map { Pair(it.first, it.second) }, kcalTarget)
            }
        }

    }

    private fun updateWeek(selectedDate: LocalDate) {
        // the account creation time is stored in seconds
        val createDate = Instant.ofEpochMilli(MmkvStore.getLong("user_info_create_time")*1000).atZone(ZoneOffset.ofHours(8)).toLocalDate()
        // week navigation is limited to the weeks between the account's first week and the current week
        if (createDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) ==
            today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {
            mBinding.topTitleBinding.arrowsStartButton.isVisible = false
            mBinding.topTitleBinding.arrowsEndButton.isVisible = false
        } else if (selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) <
            today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) &&
            selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) >
            createDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {
            mBinding.topTitleBinding.arrowsStartButton.isVisible = true
            mBinding.topTitleBinding.arrowsEndButton.isVisible = true
        } else if (selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) >=
            today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {
            mBinding.topTitleBinding.arrowsStartButton.isVisible = true
            mBinding.topTitleBinding.arrowsEndButton.isVisible = false
        } else if (selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) <=
            createDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {
            mBinding.topTitleBinding.arrowsStartButton.isVisible = false
            mBinding.topTitleBinding.arrowsEndButton.isVisible = true
        }

        val monday = selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atTime(
            LocalTime.MIN)
        val sunday = selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).atTime(
            LocalTime.MAX)

        val startTime = LocalDateConverter.localDateTimeToDate(monday)
        val endTime = LocalDateConverter.localDateTimeToDate(sunday)

        mBinding.topTitleBinding.titleSubText.text =
            monday.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))+
                    getString(R.string.home_default_tilde)+
                    sunday.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
        mBinding.topTitleBinding.timeText.text =
            selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
        viewModel.loadWeekData(startTime, endTime)
    }

    companion object {
        fun newInstance(text: String?): ConsumeDetailsWeekFragment {
            val args = Bundle()
            args.putString("text", text)
            val fragment = ConsumeDetailsWeekFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
