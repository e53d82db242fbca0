package com.caldatro.module_home.view.fragment

import java.util.Date
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.data.repo.DatabaseRepo
import app.log.ByteUtils
import app.log.DateUtils
import app.device.util.LocalDateConverter
import app.device.util.UnitConverter
import app.view.util.DistanceFormatter
import app.view.util.FloatParser
import app.common.MmkvStore
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.databinding.FragmentStepDetailsMonthBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.StepViewModel
import com.brarivia.lib_base.ui.BaseFragment
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

class StepDetailsMonthFragment : BaseFragment(R.layout.fragment_step_details_month) {
    private val mBinding by viewBinding(FragmentStepDetailsMonthBinding::bind)
    private val viewModel: StepViewModel by activityViewModels()
    private var selectedDate: LocalDate = LocalDate.now()
    private val currentDate = LocalDate.now()
    override fun initView() {

        mBinding.topTitleBinding.titleSubText.setOnClickListener {
            // 弹出日历选择器
            openCalendar(it)
        }

        mBinding.topTitleBinding.arrowsStartButton.setOnClickListener {
            onPrevMonthClick(it)
        }

        mBinding.topTitleBinding.arrowsEndButton.setOnClickListener {
            onNextMonthClick(it)
        }
        showMonth(selectedDate)

        mBinding.stepYMWDDetailsChart.setCurrentType(2)
        mBinding.stepYMWDDetailsChart.setMonthRange(2, 28)
        mBinding.stepYMWDDetailsChart.setOnBarSelected{ index, value, date ->
            mBinding.topTitleBinding.timeText.text = DateUtils.formatDate(date,getString(R.string.home_DDMM))
            mBinding.tvStepValue.text = ByteUtils.intToStringOrDash(value.toInt())
        }
        viewModel.monthLiveData.observeState(viewLifecycleOwner) {
            doOnSuccess {
                val dayDataList = mutableListOf<Triple<Float, Date, StepDetailsBean.StepDetailsList>>()
                val weeklyGoal = UserInfoManager.getInstance().getStepTarget()
                val startDate = LocalDateConverter.localDateToDate(selectedDate.with(TemporalAdjusters.firstDayOfMonth()))
                val numDays = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
                val month = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).month.value
                val totalSteps: Int
                val totalKcal: Float
                val totalDistance: Float
                val avgSteps: Int
                val activeDays: Int

                if (it == null) {
                    totalSteps = 0
                    totalKcal = 0f
                    totalDistance = 0f
                    avgSteps = 0
                    activeDays = 0
                } else {
                    if (numDays > 0) {
                        for (i in 0 until numDays) {
                            val date = DateUtils.stripTime(DateUtils.addDays(startDate, i))
                            val dayData = viewModel.findDayStats(it.list,date,false)
                            dayDataList.add(dayData)
                        }
                    }
                    if (dayDataList.isNotEmpty()) {
                        totalSteps = dayDataList.map { data -> data.third.totalSteps }.sum()
                        totalKcal = dayDataList.map { data -> data.third.totalKcal }.sum()
                        totalDistance = dayDataList.map { data -> data.third.totalDistance }.sum()
                        avgSteps = dayDataList.map { data -> data.third.totalSteps }.filter { it > 0 }.average().toInt()
                    } else {
                        totalSteps = it.total.totalSteps
                        totalKcal = it.total.totalKcal
                        totalDistance = it.total.totalDistance
                        avgSteps = it.total.avgSteps
                    }
                    // 未设置目标步数时按8000步计算
                    activeDays = (DatabaseRepo.getUserInfo()?.stepTarget?.toFloat()?.toInt() ?: 8000).let { weekTarget ->
                        dayDataList.filter { dayData -> dayData.first > weekTarget }.size
                    }
                }
                if (dayDataList.filter { it.first != 0.0F }.isEmpty() && totalSteps == 0 && totalKcal == 0.0f) {
                    mBinding.totalYmwBinding.totalStepValue.text = FloatParser.formatInt(totalSteps)
                    mBinding.totalYmwBinding.totalConsumeValue.text=FloatParser.formatInt(totalKcal.toInt())
                    mBinding.totalYmwBinding.totalDistanceValue.text=FloatParser.formatInt(totalDistance.toInt())
                    mBinding.totalYmwBinding.totalDistanceUnit.text = UnitConverter.getDistanceUnit()
                    mBinding.totalYmwBinding.totalStandardValue.text = FloatParser.formatInt(activeDays)
                    mBinding.totalYmwBinding.avgStepValue.text = FloatParser.formatInt(avgSteps)
                    mBinding.topTitleBinding.timeText.text = ""
                    mBinding.tvStepValue.text = "--"
                }else {
                    // 更新底部统计
                    mBinding.totalYmwBinding.totalStepValue.text = FloatParser.addStepUnit(FloatParser.formatInt(totalSteps))
                    mBinding.totalYmwBinding.totalConsumeValue.text = FloatParser.addKcalUnit(FloatParser.toFloatText(DistanceFormatter.roundKcal(totalKcal)))
                    mBinding.totalYmwBinding.totalDistanceValue.text = DistanceFormatter.formatDistance(totalDistance)
                    mBinding.totalYmwBinding.totalDistanceUnit.text = UnitConverter.getDistanceUnit()
                    mBinding.totalYmwBinding.totalStandardValue.text = "$activeDays"
                    mBinding.totalYmwBinding.avgStepValue.text = FloatParser.addStepUnit(FloatParser.formatInt(avgSteps))
                    mBinding.topTitleBinding.timeText.text = ""
                    mBinding.tvStepValue.text = FloatParser.formatInt(0)
                }
                mBinding.stepYMWDDetailsChart.setMonthRange(month,numDays)
                mBinding.stepYMWDDetailsChart.setData(dayDataList.map {
                    it.first to it.second
                }, weeklyGoal)
            }
        }
    }
    fun openCalendar(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        intent.putExtra(
            SelectMonthCalendarActivity.selectDayDateKey,
            selectedDate
        )
        intent.putExtra(
            SelectMonthCalendarActivity.dateTypeKey,
            SelectMonthCalendarActivity.stepType
        )
        launcher.launch(intent)
    }
    fun onPrevMonthClick(view: View) {
        // 上个月
        selectedDate = selectedDate.minusMonths(1)
        showMonth(selectedDate)
    }

    fun onNextMonthClick(view: View) {
        // 下个月
        selectedDate = selectedDate.plusMonths(1)
        showMonth(selectedDate)
    }

    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val selectedDate =
                    data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
                this.selectedDate = selectedDate.date
                showMonth(this.selectedDate)
            }
        }

    fun showMonth(selectedDate: LocalDate) {
        val startInstant = Instant.ofEpochMilli(
            MmkvStore.getLong(
                "user_info_create_time"
            ) * 1000
        )
        val startDate = startInstant.atZone(ZoneOffset.ofHours(8)).toLocalDate()
        if (startDate.with(TemporalAdjusters.firstDayOfMonth()) == currentDate.with(TemporalAdjusters.firstDayOfMonth())) {
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.GONE
        }else if (selectedDate.with(TemporalAdjusters.firstDayOfMonth()).compareTo(currentDate.with(TemporalAdjusters.firstDayOfMonth())) < 0 &&
            selectedDate.with(TemporalAdjusters.firstDayOfMonth()).compareTo(startDate.with(TemporalAdjusters.firstDayOfMonth())) > 0) {
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
        }
        else if (selectedDate.with(TemporalAdjusters.firstDayOfMonth()).compareTo(currentDate.with(TemporalAdjusters.firstDayOfMonth())) >= 0) {
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfMonth()).compareTo(startDate.with(TemporalAdjusters.firstDayOfMonth())) <= 0){
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
        }
        mBinding.topTitleBinding.titleSubText.text =
            selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMM)))
        mBinding.topTitleBinding.timeText.text =
            selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_DDMM)))
        // 通过ViewModel拉取月度步数数据
        val firstDayMonth = selectedDate.with(TemporalAdjusters.firstDayOfMonth()).atTime(LocalTime.MIN)
        val lastDayMonth = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).atTime(LocalTime.MAX)
        val startTime =
            LocalDateConverter.toDate(firstDayMonth)
        val endTime = LocalDateConverter.toDate(lastDayMonth)
        viewModel.loadMonthData(startTime, endTime)
    }
    companion object {
        fun newInstance(tag: String): StepDetailsMonthFragment {
            val args = Bundle()
            return StepDetailsMonthFragment()
        }
    }
}
