/*
 * Shows one day's activity totals (steps, calories and exercise minutes) against the user's
 * targets, with a week-strip calendar for choosing the day. Everything is driven by selectedDate.
 * A tap on the strip or a result from the month picker changes it, asks the view model to load
 * that day, updates the title and redraws the strip so the highlight moves. Day data reaches the
 * screen only through stepLiveData, from the view-model load or from the database observer when
 * the latest record is dated the selected day. The success handler copies the totals into fields,
 * then updates the three cards and the ring view, whose percentages need both those totals and the
 * cached targets.
 */
package com.caldatro.module_home.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.util.FloatParser
import app.device.util.LocalDateConverter
import app.url.UrlConfig
import app.data.repo.DatabaseRepo
import app.core.home.R
import app.core.home.util.calendar.CalendarUtils
import app.core.health.constant.HomeTabParams
import app.health.HealthDataMapper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.caldatro.alnovan.manager.DeviceManager
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.lib_common.base.BaseAdapter
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.databinding.ActivityDailyDetailsBinding
import com.caldatro.module_home.databinding.DailyManageFilterPopBinding
import com.caldatro.module_home.databinding.DailyManageFilterPopItemBinding
import com.caldatro.module_home.databinding.ViewCalendarDayDailyItemBinding
import com.caldatro.module_home.viewmodel.DailyActDetailsViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.ui.BaseActivity
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import me.jessyan.autosize.internal.CancelAdapt

/**
 * Opts out of AutoSize screen adaptation through CancelAdapt, so this layout keeps its raw
 * dimensions.
 */
class DailyActDetailsActivity :
    BaseActivity(R.layout.activity_daily_details), CancelAdapt {

    private val mBinding by viewBinding(ActivityDailyDetailsBinding::bind)
    val mViewModel by viewModels<DailyActDetailsViewModel> ()
    var animFlag = true
    /**
     * The three targets are the divisors in updateTetracyclicView. They are filled from
     * UserInfoManager in initData and re-read on every user-info change.
     */
    var stepsTarget = 0
    var kcalTarget = 0
    var sportTarget = 0
    /**
     * Totals from the latest successful load of the selected day, kept so that a target change can
     * recompute the ring without reloading.
     */
    var totalSteps = 0
    var totalDuration = 0
    var totalKcal = 0.0f
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Captured once when the activity is created, so the no-future-days check compares against
     * that date, not the current clock.
     */
    private val today = LocalDate.now()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val mActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Expects the month picker to return a CalendarDay under this key.
                val day = result.data?.getSerializableExtra("select_day_date") as CalendarDay
                selectedDate = day.date
                // Scrolls the week strip so the picked day is in view before it is rebound.
                mBinding.calendarView.scrollToDate(selectedDate)
                mViewModel.loadStepData(LocalDateConverter.toDate(selectedDate))
                mBinding.titleText.text = selectedDate.format(
                    DateTimeFormatter.ofPattern(
                        getString(
                            R.string.home_yyyyMMDD
                        )
                    )
                )
                // Rebinds every visible cell so that bind re-runs the selectedDate comparison and
                // the highlight moves to the new day.
                mBinding.calendarView.notifyCalendarChanged()

            }
        }

    /**
     * Built lazily on the first filter tap and reused afterwards. Inside the builder, recyclerView
     * belongs to the popup's binding.
     */
    private val filterPop by lazy {
        BasePopWindow<DailyManageFilterPopBinding>(
            R.layout.daily_manage_filter_pop,
            this
        ) { popupWindow ->
            recyclerView.run {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                val mAdapter = BaseAdapter<KeyValueParam>(
                    R.layout.daily_manage_filter_pop_item,
                    mViewModel
                )
                // Rows come from mViewModel.params. Each row's key decides what a tap opens.
                mAdapter.submitList(mViewModel.params)
                mAdapter.setOnBindListener {
                    val itemBinding = it as DailyManageFilterPopItemBinding
                    val item = itemBinding.item!!
                    itemBinding.textView.setOnClickListener {
                        // Key "1" opens the target settings screen with the weight target hidden,
                        // and key "2" opens the help page. Any other key only closes the popup.
                        if (item.key == "1") ARouter.getInstance()
                            .build("/Mine/MyTargetActivity")
                            .withBoolean("showWeight", false)
                            .withString(
                                "title",
                                getString(R.string.home_daily_target_manage)
                            )
                            .navigation()
                        else if (item.key == "2")
                            WebViewActivity.start(
                                mContext as Activity,
                                getString(R.string.home_data_help),
                                UrlConfig.dailyActivitiesDataDesc
                            )
                        // Runs for every row tap, whichever key matched.
                        popupWindow.dismiss()
                    }
                }
                adapter = mAdapter
            }
        }
    }

    override fun init() {
        initView()
        initData()
    }

    private fun initView() {
        // 返回
        mBinding.imageLeft.setOnClickListener { finish() }
        // 过滤按钮提示
        mBinding.imageRight.setOnClickListener {
            filterPop.showAtDropDownLeft(it)
        }
        // 日期
        mBinding.imageCenter.setOnClickListener {
            // Sends the current selectedDate and the "step" type to the picker. The answer comes
            // back through mActivityLauncher.
            val intent = Intent(mContext, SelectMonthCalendarActivity::class.java)
            intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
            intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, "step")
            mActivityLauncher.launch(intent)
        }
        mBinding.titleText.text = selectedDate.format(
            DateTimeFormatter.ofPattern(
                getString(
                    R.string.home_yyyyMMDD
                )
            )
        )


        // The strip spans ten months back through one month ahead, with weeks starting on Monday.
        mBinding.calendarView.setup(
            YearMonth.now().minusMonths(10),
            YearMonth.now().plusMonths(1),
            DayOfWeek.MONDAY
        )
        mBinding.calendarView.scrollToDate(LocalDate.now())
        mBinding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer = DayViewContainer(view)
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                // The array is indexed by dayOfWeek.value - 1 (Monday 1 gives 0, Sunday 7 gives
                // 6), so it must hold seven names in Monday-first order.
                val weekNames = resources.getStringArray(R.array.calendar_week_day_name_list)
                val textView = container.binding.tvDay
                val weekTextView = container.binding.tvWeek

                // 设置日期文本
                textView.text = day.date.dayOfMonth.toString()
                weekTextView.text = weekNames[day.date.dayOfWeek.value - 1].toString()

                // Both branches set the same text colour, so only the background marks the
                // selected day.
                if (day.date == selectedDate) {
                    // 设置选中背景
                    CalendarUtils.setTextColorRes(weekTextView, R.color.text_7E7E7E)
                    weekTextView.setBackgroundResource(R.drawable.selected_week_bg)
                } else {
                    // 恢复默认样式
                    CalendarUtils.setTextColorRes(weekTextView, R.color.text_7E7E7E)
                    weekTextView.setBackgroundResource(R.color.transparent)
                }

                // Only the weekday label takes taps. Days that belong to the neighbouring months
                // are ignored.
                weekTextView.setOnClickListener {
                    if (day.owner == DayOwner.THIS_MONTH) {
                        // Allows today and earlier. For example, with today the 10th, tapping the
                        // 10th selects it and tapping the 11th does nothing.
                        if (!today.isBefore(day.date)) {
                            selectedDate = day.date
                            // 使用ViewModel请求新日期数据
                            mViewModel.loadStepData(LocalDateConverter.toDate(selectedDate))
                            // 更新标题文本
                            mBinding.titleText.text = selectedDate.format(
                                DateTimeFormatter.ofPattern(
                                    getString(
                                        R.string.home_yyyyMMDD
                                    )
                                )
                            )
                            // 刷新日历视图以更新选中状态
                            mBinding.calendarView.notifyCalendarChanged()
                        }
                    }
                }
            }
        }
        // 为RecyclerView添加触摸监听
        mBinding.calendarView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Intercepts nothing, so item touches still reach the day cells.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = false
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
        // 移动事件在此被消费，其余事件继续传递
        mBinding.calendarView.setOnTouchListener { _, event ->
            event.action == MotionEvent.ACTION_MOVE
        }


    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // 同步手表运动目标
        mViewModel.syncWatchSportTarget()
        
        // Initial targets come from UserInfoManager, before the user-info table emits.
        stepsTarget = UserInfoManager.getInstance().getStepTarget()
        kcalTarget = UserInfoManager.getInstance().getKcalTargetOrDefault()
        sportTarget = UserInfoManager.getInstance().getSportTimeTargetOrDefault()
        // The time hint is shown only when the connected device is a supported one.
        if (DeviceManager.getInstance().isSupportedDevice()) {
            mBinding.timeView.timeHint.visibility = android.view.View.VISIBLE
        } else mBinding.timeView.timeHint.visibility = android.view.View.GONE
        if (
            DeviceManager.getInstance().isLs02Series()
        ) {
            // Ls02-series devices hide the calorie card title.
            mBinding.consumeView.titleView.visibility = android.view.View.GONE
        } else {
            mBinding.consumeView.titleView.visibility = android.view.View.VISIBLE
        }
        DatabaseRepo.getStepLatestLive().observe(this) {
            // Only a latest step record dated the selected day is pushed into stepLiveData.
            // Records from other days are ignored, so a live database update never overwrites the
            // view of a past date.
            if (it?.recordDate?.let { it1 ->
                    LocalDateConverter.toLocalDate(it1)
                } == selectedDate)it?.let { stepTable ->
                animFlag = false
                // Maps the database row into the same bean the view model produces. Posting it as
                // a success sends it through the stepLiveData observer below, just like a fetched
                // result.
                val stepDetails =
                    HealthDataMapper.toStepDetails(stepTable)
                mViewModel.stepLiveData.value = ApiSuccessResponse(stepDetails)
            }
        }
        // Only the first row of the user-info list is used. A null or empty list leaves the labels
        // and targets unchanged.
        DatabaseRepo.getUserInfoLive().observe(this) { i ->
            if (!i.isNullOrEmpty()) {
                i[0].let { userInfoTable ->

                    mBinding.stepView.stepValue.text = "/" + userInfoTable.stepTarget?.let {
                        FloatParser.formatNumber(it)
                    } + getString(R.string.home_step_unit)
                    // The calorie target is turned into a string and then formatted.
                    mBinding.consumeView.targetView.text = "/" +
                        FloatParser.formatNumber(userInfoTable.kcalTarget.toString()) +
                        getString(R.string.home_kcal_unit)

                    mBinding.timeView.timeValue.text =
                        "/" + userInfoTable.sportTimeTarget + getString(R.string.home_minute_unit)
                    // Targets are re-read from UserInfoManager rather than from this row, and must
                    // be set before updateTetracyclicView divides by them.
                    stepsTarget = UserInfoManager.getInstance().getStepTarget()
                    kcalTarget = UserInfoManager.getInstance().getKcalTargetOrDefault()
                    sportTarget = UserInfoManager.getInstance().getSportTimeTargetOrDefault()
                    updateTetracyclicView()
                }
            }
        }
        // Opens the home screen on tab index 1 and closes this screen.
        mBinding.healthTipsView.iconView.setOnClickListener {
            ARouter.getInstance()
                .build("/app/HomeActivity")
                .withInt(HomeTabParams.getTabIndexKey(), 1)
                .navigation()
            finish()
        }
        // 使用ViewModel请求所选日期数据
        mViewModel.loadStepData(
            Date.from(
                selectedDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()
            )
        )
        // The first load above asks for selectedDate at the start of the day in the system zone.
        // Later loads for other dates go through the same observer.
        mViewModel.stepLiveData.observeState(this) {
            doOnSuccess { it: StepDetailsBean.StepDetailsList? ->
                it?.let { list ->
                    // 更新数据
                    totalSteps = list.totalSteps
                    // Stored before the ring update, because updateTetracyclicView reads these
                    // fields rather than the list.
                    totalDuration = list.duration
                    totalKcal = list.totalKcal
                    //更新UI
                    mBinding.stepView.stepNumber.text = FloatParser.formatNumber(totalSteps)
                    mBinding.timeView.timeNumber.text = FloatParser.formatNumber(totalDuration)
                    mBinding.consumeView.consumeValueView.text = FloatParser.formatNumber(totalKcal)
                    // The three bars take their targets straight from UserInfoManager, while the
                    // ring uses the cached target fields.
                    mBinding.stepView.progressView.setProgress(
                        list.totalSteps,
                        UserInfoManager.getInstance().getStepTarget()
                    )
                    mBinding.consumeView.chartView.setProgress(
                        list.totalKcal,
                        UserInfoManager.getInstance().getKcalTargetOrDefault()
                    )
                    mBinding.timeView.progressView.setProgress(
                        list.duration,
                        UserInfoManager.getInstance().getSportTimeTargetOrDefault()
                    )
                    // Called last, after all three totals are stored, so the ring matches the
                    // cards.
                    updateTetracyclicView()
                }
            }
        }

    }

    private fun updateTetracyclicView() {
        // Percent of target as a float, then truncated. For example, 6000 steps against 8000 gives
        // 6000 × 0.0125 = 75, and 12000 gives 150, since nothing here caps the value at 100. With
        // a zero target, 100f / 0 is infinity: a positive total then turns into Int.MAX_VALUE and
        // a zero total into NaN, which becomes 0.
        val stepsProgress = totalSteps * (100.0f / stepsTarget)
        val consumeProgress = totalKcal * (100.0f / kcalTarget)
        val timeProgress = totalDuration * (100.0f / sportTarget)
        mBinding.detailsView.activityView.updateProgress(
            stepsProgress.toInt(), consumeProgress.toInt(), timeProgress.toInt()
        )
        animFlag = false
    }

    /**
     * Holds the bound views of one strip cell. day is set on every bind, so a recycled cell always
     * carries the date it is showing.
     */
    class DayViewContainer(view: View) : ViewContainer(view) {
        val binding = ViewCalendarDayDailyItemBinding.bind(view)
        lateinit var day: CalendarDay
    }


}
