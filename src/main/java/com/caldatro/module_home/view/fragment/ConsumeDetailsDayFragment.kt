/*
 * Shows one day of calorie consumption as a bar chart, a progress bar against the user's kcal
 * target, and total and target texts. The shown day is changed with the arrow buttons or by
 * picking a day in SelectMonthCalendarActivity. Every change goes through updateDate, which sets
 * the arrows and title and asks the shared ConsumeViewModel to load that day. Loaded details and
 * live step records for today both arrive through dayLiveData, so one observer in initView renders
 * both. Changes to user info only refresh the target text.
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
import app.device.util.LocalDateConverter
import app.view.util.DistanceFormatter
import app.view.util.FloatParser
import app.core.home.LayoutResources
import app.res3.StringResources
import app.health.HealthDataMapper
import app.common.MmkvStore
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.bean.StepDetailsBean.StepDetailsList
import com.caldatro.module_home.databinding.FragmentConsumeDetailsDayBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.ui.BaseFragment
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date

class ConsumeDetailsDayFragment : BaseFragment(LayoutResources.fragment_consume_details_day) {
    private val mBinding by viewBinding(FragmentConsumeDetailsDayBinding::bind)
    private val viewModel by activityViewModels<ConsumeViewModel>()
    /**
     * The day being shown. It starts at the current date and is moved by the arrows or the
     * calendar result. It is read when chart times are built and when live updates are filtered.
     */
    private var selectedDate = LocalDate.now()
    /**
     * Captured once when the fragment is created, so the arrow limits in updateDate keep this date
     * if the screen stays open past midnight. onStepDataChanged instead compares against a fresh
     * LocalDate.now().
     */
    private val today = LocalDate.now()

    /**
     * Passed to the chart's setData. It stays true until the first live record for today arrives
     * in onStepDataChanged and is never set back to true.
     */
    private var isFirstLoad = true

    companion object {
        /**
         * Builds the fragment and stores the given text in its arguments under the key "text".
         */
        fun newInstance(text: String?) = ConsumeDetailsDayFragment().apply {
            val bundle = Bundle()
            bundle.putString("text", text)
            arguments = bundle
        }
    }

    override fun initView() {
        mBinding.topTitleBinding.titleSubText.setOnClickListener(this@ConsumeDetailsDayFragment::onSelectMonthClick)
        mBinding.topTitleBinding.arrowsStartButton.setOnClickListener(this@ConsumeDetailsDayFragment::onPreviousDayClick)
        mBinding.topTitleBinding.arrowsEndButton.setOnClickListener(this@ConsumeDetailsDayFragment::onNextDayClick)
        // Requests today's data at once; the result reaches the screen through the dayLiveData
        // observer set up below.
        updateDate(selectedDate)

        // Tapping a bar shows its time as HH:mm and its value rounded to one decimal. Each new
        // render resets both texts.
        mBinding.detailsChart.setOnBarSelected { pos, value, time ->
            mBinding.topTitleBinding.timeText.text = DateUtils.formatDate(time, "HH:mm")
            mBinding.consumeValueText.text = ByteUtils.floatToStringOrDash(FloatParser.round1(value))
        }

        // 观察最新的步数数据
        DatabaseRepo.getStepLatestLive().observe(viewLifecycleOwner, ::onStepDataChanged)

        // 观察 userInfo 变化
        DatabaseRepo.getUserInfoLive().observe(viewLifecycleOwner, ::onConsumeTargetChanged)

        // 设置图表类型
        mBinding.detailsChart.setCurrentType(0)

        // A null payload still renders: zero consumption, an empty chart and a progress of 0.
        viewModel.dayLiveData
            .observeState(viewLifecycleOwner) { //界面状态变化的监听
                doOnSuccess { details: StepDetailsList? ->
                    // chart的数据
                    val datas = mutableListOf<Pair<Float, Date>>()
                    // The target is read again on every render and feeds the chart, the target
                    // text and the progress bar. Progress is kcal / target as a truncated
                    // percentage, so 150 of 300 gives 50, and values over the target go past 100.
                    val kcalTarget = UserInfoManager.getInstance().getKcalTargetOrDefault()

                    // 总消耗
                    var kcal: Float = 0.0f
                    // 判断details是否为空
                    if (details != null) {
                        // 总消耗
                        kcal = details.totalKcal
                        val kcalDetails = details.kcalDetails.toMutableList()
                        // chart需要的数据
                        if (kcalDetails.size == 48) {
                            // Half-hour slots map index i to hour i / 2 and minute (i % 2) * 30 of
                            // the shown day, so index 5 becomes 02:30 and index 47 becomes 23:30.
                            kcalDetails.forEachIndexed { index, v ->
                                DateUtils.buildDate(
                                    selectedDate.year,
                                    selectedDate.monthValue,
                                    selectedDate.dayOfMonth,
                                    index / 2, (index % 2) * 30, 0
                                ).let { date ->
                                    datas.add(v to date)
                                }
                            }

                        } else if (kcalDetails.size == 24) {
                            // Hourly slots map index 5 to 05:00. Any list size other than 48 or 24
                            // leaves the chart empty, while the total still shows.
                            kcalDetails.forEachIndexed { index, v ->
                                DateUtils.buildDate(
                                    selectedDate.year,
                                    selectedDate.monthValue,
                                    selectedDate.dayOfMonth,
                                    index, 0, 0
                                ).let { date ->
                                    datas.add(v to date)
                                }

                            }
                        }
                    }

                    // 进度条的展示
                    mBinding.totalDayViewBinding.progressBar.setProgress((kcal / kcalTarget * 100f).toInt())
                    // chart
                    mBinding.detailsChart.setData(datas, kcalTarget, isFirstLoad)
                    //其他的文字信息

                    // 横坐标实时显示
                    mBinding.topTitleBinding.timeText.text = ""
                    // 数值显示
                    mBinding.consumeValueText.text = ByteUtils.intToStringOrDash(0)
                    // 总消耗
                    mBinding.totalDayViewBinding.tvConsumeValue.text =
                        DistanceFormatter.format(DistanceFormatter.clean(FloatParser.round1(kcal)))
                    // 目标值
                    mBinding.totalDayViewBinding.tvConsumeTarget.text =
                        getString(StringResources.home_consume_target) + kcalTarget + "  " + getString(StringResources.home_kcal_unit)
                }
            }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. Results go to onSelectMonthResult.
     */
    private val selectMonthLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onSelectMonthResult
    )
    /**
     * Opens the calendar with the shown day and the step type as extras; a picked day comes back
     * through selectMonthLauncher.
     */
    private fun onSelectMonthClick(v: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.stepType)
        selectMonthLauncher.launch(intent)
    }

    /**
     * Moves back one day and reloads. The range limit depends only on updateDate hiding the arrow
     * at the edge.
     */
    private fun onPreviousDayClick(v: View) {
        val newDate = selectedDate.minusDays(1)
        selectedDate = newDate
        updateDate(newDate)
    }

    /**
     * Moves forward one day and reloads; the arrow is hidden once the shown day reaches today.
     */
    private fun onNextDayClick(v: View) {
        val newDate = selectedDate.plusDays(1)
        selectedDate = newDate
        updateDate(newDate)
    }

    /**
     * A record dated today is pushed into dayLiveData only while today is the shown day, so a
     * live step change never replaces an earlier day's chart.
     */
    private fun onStepDataChanged(t: StepDataTable?) {
        t?.let { entity ->
            val d1 = entity.recordDate?.let(LocalDateConverter::toLocalDate)
            // A record with no recordDate gives a null d1 and is ignored, as is any record while
            // an earlier day is shown.
            if (d1 == LocalDate.now() && selectedDate == LocalDate.now()) {
                isFirstLoad = false
                HealthDataMapper.toStepDetails(entity).let {
                    // Goes through the same observer as loaded data and replaces today's current
                    // render.
                    viewModel.dayLiveData.value = ApiSuccessResponse(it)
                }
            }
        }
    }

    /**
     * The emitted list is not read; the target comes from UserInfoManager. Only the target text
     * changes, and the progress bar and chart wait for the next render.
     */
    private fun onConsumeTargetChanged(t: List<*>?) {
        // 更新目标值
        val kcalTarget = UserInfoManager.getInstance().getKcalTargetOrDefault()
        mBinding.totalDayViewBinding.tvConsumeTarget.text =
            getString(StringResources.home_consume_target) + kcalTarget + getString(StringResources.home_kcal_unit)
    }

    /**
     * Only RESULT_OK changes the day; a cancelled pick leaves the screen as it was.
     */
    private fun onSelectMonthResult(result: ActivityResult) {
        // 选择成功后更新日期
        if (result.resultCode == Activity.RESULT_OK) {
            // 领取返回过程中得到的intent数据
            @Suppress("DEPRECATION")
            val calendarDay = result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            // The property is set before updateDate, whose parameter shadows it, so later renders
            // and live-update checks use the picked day.
            selectedDate = calendarDay.date
            updateDate(selectedDate)
        }
    }

    /**
     * Sets arrow visibility and the title for the given day, then requests its data. The creation
     * day comes from a stored value in seconds, which is scaled to milliseconds and read at a
     * fixed UTC+8 offset rather than the device zone.
     */
    private fun updateDate(selectedDate: LocalDate) {

        // 获取创建时间（Unix 时间戳，秒）
        val createTimeSeconds = MmkvStore.getLong("user_info_create_time")
        
        // 使用东八区时区
        val zone8 = ZoneOffset.ofHours(8)
        
        // Unix 时间戳（秒）转换为 LocalDate（东八区）
        val createDate = Instant.ofEpochMilli(createTimeSeconds * 1000)
            .atZone(zone8)
            .toLocalDate()
        
        // 根据日期范围控制前后按钮的显示
        if (createDate == today) {
            // An account created today has only one day to show, so both arrows are hidden
            // whatever day is selected.
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.GONE
        } else if (selectedDate < today && selectedDate > createDate) {
            // Strictly between the creation day and today both directions stay open. For example,
            // with the account created three days ago, showing yesterday allows moving both ways.
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
        } else if (selectedDate >= today) {
            // At or after today, only going back is offered.
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.GONE
        } else if (selectedDate <= createDate) {
            // At or before the creation day, only going forward is offered.
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
        }
        // The title pattern comes from the home_yyyyMMDD string resource.
        mBinding.topTitleBinding.titleSubText.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD)))

        val date = LocalDateConverter.toDate(selectedDate)
        // The loaded details are not returned here; they arrive in the dayLiveData observer
        // registered in initView.
        viewModel.loadDayData(date)

    }
}
