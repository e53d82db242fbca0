/*
 * Shows a month calendar of menstrual-cycle data across a window of 12 months before to 12 months
 * after the current month, and lets the user pick a day to see its status text, logged symptoms
 * and a period action button. PredictionManger's monthPredictionMap LiveData is merged into
 * mViewModel.dateBeans, keyed by ISO date string, and the day binder reads that map to colour each
 * cell. Scrolling the calendar selects a day in the visible month and asks the view model to
 * rebuild that month. selectDate is the central refresh: it updates the header, calls
 * toUpdateButton (which sets startOrend), rebuilds the symptom panel and redraws the calendar. The
 * edit button dispatches on startOrend to setPeriodStart, setCancelPeriodStart or setPeriodEnd;
 * each writes through PredictionManger or WomanDbManger, clears dateBeans, requests a month update
 * and re-selects the day. EventBus registration in init is paired with unregistering in onDestroy.
 */
package com.caldatro.module_home.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import com.caldatro.alnovan.ext.isDeviceAvailable
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.UpdateWomanCal
import com.caldatro.module_home.bean.UpdateWomanDate
import com.caldatro.module_home.databinding.ActivityWomanHealthDetalisBinding
import com.caldatro.module_home.databinding.DailyManageFilterPopBinding
import com.caldatro.module_home.databinding.ViewCalendarWomanDayItemBinding
import com.caldatro.module_home.databinding.ViewCalendarWomanWeekTitleBinding
import com.caldatro.module_home.manager.DataManger
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getLogTag
import app.device.util.LocalDateConverter
import app.common.home.R
import app.core.res.ext.TextColorHelper
import app.health.DayTimeUtil
import app.image.ImageLoader2
import app.toast.ToastHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * 健康页-日详情-女性生理周期页
 */
class WomanHealthDetailsActivity : BaseActivity(R.layout.activity_woman_health_detalis) {
    internal val mBinding: ActivityWomanHealthDetalisBinding by viewBinding(ActivityWomanHealthDetalisBinding::bind)
    /**
     * Holds dateBeans, remarkTimes, symptomChildren and the saved symptom records. The day binder,
     * the prediction observer and the symptom panel all read and write this shared state.
     */
    val mViewModel: WomanHealthViewModel by viewModels()

    /**
     * 当前选中日期，默认为今天
     */
    internal var selectedDate: LocalDate = LocalDate.now()
        private set

    /**
     * Set to 0 when the selected day is a period day and 1 otherwise, then passed to the symptoms
     * screen as "selectType".
     */
    private var selectSymptomsType = 0

    /**
     * A var so the minute ticker can roll it over. It is compared with selectedDate to block
     * recording on future days and to place the "today" label.
     */
    private var today = LocalDate.now() // 当前日

    // 日历起止月份
    private val currentMonth = YearMonth.now()
    /**
     * With the current month taken as M, the calendar spans M-12 through M+12, 25 months in all.
     * Scrolling cannot go beyond this range.
     */
    private val startMonth = currentMonth.minusMonths(12)
    private val endMonth = currentMonth.plusMonths(12)

    /**
     * Action code set only by toUpdateButton: 0 starts a period, 1 cancels a start, 2 ends a
     * period, and 3 marks a disabled button. The click handler has no branch for 3 or for the
     * initial -1, so those values do nothing.
     */
    var startOrend = -1
    /**
     * A single launcher shared by the month picker and both symptom-entry screens, so every one of
     * their results passes through this callback.
     */
    private val mActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) { // 选择所需月
                // Only an OK result moves the selection. If smoothScrollToMonth lands on a
                // different month, the month scroll listener then selects today or the 15th of
                // that month.
                val calendarDay = result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
                selectedDate = calendarDay.date
                mBinding.tvTime.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMM)))
                mBinding.calendarView.smoothScrollToMonth(selectedDate.yearMonth)
            }
            // Runs for every result, including a cancel, so symptoms reload for the window around
            // selectedDate after each screen returns.
            getAllSymptoms(selectedDate) // 选择日期后需要重新获取
        }

    /**
     * 女性设置页面结果
     */
    internal val mWomanSettingActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        mViewModel.updateOneMonthCalendar(selectedDate)
        PredictionManger.getInstance().updateCurrentPeriodData()
        PredictionManger.getInstance().setWomenHealthConfig2Device()
    }

    // 顶部筛选弹窗
    private val filterPop: BasePopWindow<DailyManageFilterPopBinding> by lazy {
        // Lazy, so the filter popup is only built the first time the title bar's right icon is
        // tapped.
        BasePopWindow(R.layout.daily_manage_filter_pop, this, WomanHealthDetailsActivityFilterPopClosure2x1(this))
    }

    override fun init() {
        // Registers toUpdateButton and updateCalView as main-thread subscribers. Every init must
        // be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this)

        mBinding.titleBar.setTitle(getString(R.string.home_woman_title), ITitleBarLayout.POSITION.LEFT)
        mBinding.titleBar.setRightIcon(R.mipmap.ic_nav_more)
        mBinding.titleBar.setOnRightClickListener {
            filterPop.showAtDropDownLeft(it)
        }

        // 每隔1分钟更新当前日（如果和今天不一致）
        lifecycleScope.launchWhenResumed {
            while (true) {
                // Checks once a minute. When the date has rolled over, today moves forward and the
                // month is rebuilt so the "today" label and the future-day rules follow.
                delay(60000)
                if(today != LocalDate.now()){
                    today = LocalDate.now()
                    mViewModel.updateOneMonthCalendar(selectedDate)
                }
            }
        }

        // Loads the symptom config that fills symptomChildren, then loads symptoms for the year up
        // to the end of the current month.
        mViewModel.getSymptomsConfig()
        getAllSymptoms(today)

        // The full calendar is only computed when the view model has none yet, so a view model
        // that outlives the activity keeps its data.
        if (mViewModel.allCalendarData == null) {
            mViewModel.updateAllCalendar()
        }
        // 开启数据监听
        val instanceLazy = PredictionManger.getInstance()
        instanceLazy.addWatchDataReceiver()

        // 生成日历
        mBinding.calendarView.setup(startMonth, endMonth, DayOfWeek.MONDAY)
        mBinding.calendarView.scrollToMonth(currentMonth)
        // A zero change duration stops the frequent notifyCalendarChanged redraws from playing a
        // change animation on every cell.
        mBinding.calendarView.itemAnimator?.changeDuration = 0

        // Both the time row and the time text open the month picker seeded with selectedDate. The
        // result comes back through mActivityLauncher.
        mBinding.vSelectTime.setOnClickListener {
            val intent =
                Intent(mContext, SelectMonthWomanCalendarActivity::class.java)
            intent.putExtra(SelectMonthWomanCalendarActivity.SELECT_DAY_DATE, selectedDate)
            mActivityLauncher.launch(intent)
        }

        mBinding.tvTime.setOnClickListener {
            val intent =
                Intent(mContext, SelectMonthWomanCalendarActivity::class.java)
            intent.putExtra(SelectMonthWomanCalendarActivity.SELECT_DAY_DATE, selectedDate)
            mActivityLauncher.launch(intent)
        }

        mBinding.tvEdit.setOnClickListener {
            LogUtils.d(getLogTag(), "设置月经状态 $startOrend   $selectedDate")
            // Period edits require a connected device. Without one, only a toast is shown and no
            // data changes.
            if (!isDeviceAvailable()) {
                ToastHelper.showToast(getString(R.string.home_woman_ble_disconnect))
                return@setOnClickListener
            } else {
                val selectTime = LocalDateConverter.fromDate(selectedDate).time
                when (startOrend) {
                    0 -> setPeriodStart(selectTime)
                    1 -> setCancelPeriodStart(selectTime)
                    2 -> setPeriodEnd(selectTime)
                }
            }
        }
        // minusMonths keeps the day of month and clamps it to the target month's length, so the
        // 31st goes back to the 30th in a 30-day month. The scroll listener then overrides the day
        // with today or the 15th.
        mBinding.ivArrowsStart.setOnClickListener {
            selectedDate = selectedDate.minusMonths(1)
            mBinding.calendarView.smoothScrollToMonth(selectedDate.yearMonth)
        }
        mBinding.ivArrowsEnd.setOnClickListener {
            selectedDate = selectedDate.plusMonths(1)
            mBinding.calendarView.smoothScrollToMonth(selectedDate.yearMonth)
        }

        mBinding.tvBackToday.setOnClickListener {
            // 返回今天就是选择今天
            selectedDate = today
            mBinding.calendarView.smoothScrollToMonth(selectedDate.yearMonth)
        }


        mBinding.ivSymptomsRecordAdd.setOnClickListener {
            // Symptoms cannot be recorded for days after today. Comparing LocalDate values is by
            // calendar day only.
            if (selectedDate > today) {
                ToastHelper.showToast(
                    getString(R.string.home_woman_record_future_tips)
                )
                return@setOnClickListener
            }
            val timeMs = LocalDateConverter.fromDate(selectedDate).time
            val periodDay = PredictionManger.getInstance().isPeriodDay(timeMs)
            // isPeriodDay is asked with the selected day's timestamp. Its answer picks the symptom
            // list type sent to WomanHealthSymptomsActivity.
            selectSymptomsType = if (periodDay) 0 else 1
            val intent = Intent(mContext, WomanHealthSymptomsActivity::class.java)
            intent.putExtra("selectedDate", selectedDate)
            intent.putExtra("selectType", selectSymptomsType)
            mActivityLauncher.launch(intent)
        }

        mBinding.ivSymptomsRecordAdd2.setOnClickListener {
            // Edit path for an existing record: the saved symptoms and menstrualVolume are passed
            // so the symptoms screen opens pre-filled. Both extras are null when no record exists
            // for the day.
            val symptomSave = mViewModel.findSymptomSave(selectedDate)
            val timeMs = LocalDateConverter.fromDate(selectedDate).time
            val periodDay = PredictionManger.getInstance().isPeriodDay(timeMs)
            selectSymptomsType = if (periodDay) 0 else 1
            val intent = Intent(mContext, WomanHealthSymptomsActivity::class.java)
            intent.putExtra("selectedDate", selectedDate)
            intent.putStringArrayListExtra("symptoms", symptomSave?.symptoms)
            intent.putExtra("menstrualVolume", symptomSave?.menstrualVolume)
            intent.putExtra("selectType", selectSymptomsType)
            mActivityLauncher.launch(intent)
        }

        // 监听症状状态
        mViewModel.symptomSaveLiveData.observeState(this) {
            // After a successful save, the panel is rebuilt through selectDate, but only if a
            // record now exists for selectedDate.
            doOnSuccess {
                it?.let {
                    mViewModel.findSymptomSave(selectedDate)?.let { it1 -> selectDate(selectedDate) }
                }
            }
        }

        // 监听生成的预测数据
        PredictionManger.getInstance().monthPredictionMap.observe(this) { it ->

            if (it.size > 300) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    it.toList().forEach { entry ->
                        mViewModel.dateBeans.putIfAbsent(entry.first, entry.second)
                    }
                } else {
                    mViewModel.dateBeans = HashMap(it)
                }
            } else if (it.isNotEmpty() && it.size <= 100) { // 新加数据较少时合并
                mViewModel.dateBeans.putAll(it)
            } else {
                mViewModel.dateBeans = HashMap(it)
            }
            LogUtil.logMessage(
                getLogTag(),
                "智能推测经期 刷新日历 it${it.size} size:${mViewModel.dateBeans.size}"
            )
            // Redraws every cell so the new dateBeans colours appear.
            mBinding.calendarView.notifyCalendarChanged()
        }

        // 日期单元格绑定
        mBinding.calendarView.dayBinder = object :
            DayBinder<DayViewHolder> {

            // Called only when a new container is needed.
            override fun create(view: View) = DayViewHolder(view)

            // Called every time we need to reuse a container.
            override fun bind(container: DayViewHolder, day: CalendarDay) {
                // Stored so the container's click handler knows which day it shows.
                container.day = day

                val textView = container.binding.dayText
                val ivBg = container.binding.stateBgIcon
                val ivSelBg = container.binding.selectBgIcon
                val ivDot = container.binding.dotIcon

                textView.text = day.date.dayOfMonth.toString()
                // Only days of the month being drawn are shown. Leading and trailing days from
                // neighbouring months are hidden entirely in the final else branch.
                if (day.owner == DayOwner.THIS_MONTH) {
                    textView.visibility = View.VISIBLE
                    ivSelBg.visibility = View.INVISIBLE
                    ivBg.visibility = View.INVISIBLE

                    LogUtil.logWithDefaultTag("adafasdsadf1  "+mViewModel.remarkTimes)
                    LogUtil.logWithDefaultTag("adafasdsadf2  "+LocalDateConverter.fromDateTime(day.date.atStartOfDay()).time/1000)
                    // dot显示
                    if (mViewModel.remarkTimes.contains(LocalDateConverter.fromDateTime(day.date.atStartOfDay()).time / 1000)) {
                        ivDot.visibility = View.VISIBLE
                    } else {
                        ivDot.visibility = View.GONE
                    }

                    // Keys are LocalDate.toString() in ISO yyyy-MM-dd form and must match the keys
                    // PredictionManger puts in monthPredictionMap.
                    val womanDataBean = mViewModel.dateBeans[day.date.toString()]

                    // 选中日期样式
                    if (day.date == selectedDate) {
                        TextColorHelper.setTextColorRes(textView, R.color.red)
                        ivSelBg.visibility = View.VISIBLE
                        if (womanDataBean?.state in 5..7){
                            ivSelBg.setImageResource(R.mipmap.ic_female_selected_today_red)
                        }else{
                            ivSelBg.setImageResource(R.mipmap.ic_female_selected_today)
                        }
                    } else {
                        textView.visibility = View.VISIBLE
                        TextColorHelper.setTextColorRes(textView, R.color.black)
                        ivSelBg.visibility = View.INVISIBLE
                        ivSelBg.background = null
                    }

                    // The today cell shows a label instead of its day number, and its text turns
                    // black. That black overrides the selected red when today is selected.
                    if (day.date == today) {
                        TextColorHelper.setTextColorRes(textView, R.color.black)
                        textView.text = getString(R.string.home_woman_calendar_today)
                    }
                    // A state's styling is applied only when the bean's localDate equals this day.
                    // These colours are set last, so they override the selection and today
                    // colours. For example, a selected day in state 4 ends with white text on the
                    // solid background.
                    if (womanDataBean != null) {
                        if (day.date == womanDataBean.localDate && 4 == womanDataBean.state) {
                            TextColorHelper.setTextColorRes(textView, R.color.white)
                            ivBg.setBackgroundResource(R.drawable.shape_conner_3e9dfb)
                            ivBg.visibility = View.VISIBLE
                        } else if (day.date == womanDataBean.localDate && 3 == womanDataBean.state) {
                            TextColorHelper.setTextColorRes(textView, R.color.color_CE66EC)
                            ivBg.setBackgroundResource(R.drawable.shape_conner20_33ce66ec)
                            ivBg.visibility = View.VISIBLE
                        } else if (day.date == womanDataBean.localDate && 1 == womanDataBean.state) {
                            // State 1 uses an outline for days after today and a filled tint for
                            // today and earlier, matching the outline used for states 5 to 7.
                            if (day.date > today) {
                                TextColorHelper.setTextColorRes(textView, R.color.color_FB5385)
                                ivBg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
                                ivBg.visibility = View.VISIBLE
                            } else {
                                TextColorHelper.setTextColorRes(
                                    textView,
                                    R.color.color_FB5385
                                )
                                ivBg.setBackgroundResource(R.drawable.shape_conner20_33fb5385)
                                ivBg.visibility = View.VISIBLE
                            }
                        } else if (day.date == womanDataBean.localDate && 5 == womanDataBean.state) {
                            TextColorHelper.setTextColorRes(textView, R.color.color_FB5385)
                            ivBg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
                            ivBg.visibility = View.VISIBLE
                        } else if (day.date == womanDataBean.localDate && 6 == womanDataBean.state) {
                            TextColorHelper.setTextColorRes(textView, R.color.color_FB5385)
                            ivBg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
                            ivBg.visibility = View.VISIBLE
                        } else if (day.date == womanDataBean.localDate && 7 == womanDataBean.state) {
                            TextColorHelper.setTextColorRes(textView, R.color.color_FB5385)
                            ivBg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
                            ivBg.visibility = View.VISIBLE
                        } else {
                            // Other states keep the black text, and ivBg stays invisible from the
                            // reset above.
                            TextColorHelper.setTextColorRes(textView, R.color.black)
                            textView.background = null
                        }

                    } else {
                        textView.visibility = View.VISIBLE
                        TextColorHelper.setTextColorRes(textView, R.color.black)
                        textView.background = null
                    }
                } else {
                    // Days outside the month hide all four views, including the dot and selection
                    // icon left over from a reused container.
                    textView.visibility = View.INVISIBLE
                    ivBg.visibility = View.INVISIBLE
                    ivDot.visibility = View.INVISIBLE
                    ivSelBg.visibility = View.INVISIBLE
                }
            }
        }

        // Scroll Listener判断
        mBinding.calendarView.monthScrollListener = { month ->

            if (month.month == today.monthValue && month.year == today.year) {
                mBinding.ivArrowsEnd.visibility = View.VISIBLE
                mBinding.tvBackToday.visibility = View.GONE
            } else {
                mBinding.ivArrowsEnd.visibility = View.GONE
                mBinding.tvBackToday.visibility = View.VISIBLE
            }

            // 判断日历月份
            if (month.yearMonth.monthValue == today.month.value && month.year == today.year) {
                selectDate(today)
            } else {
                val yearMonthNow = month.yearMonth.atDay(15)
                selectDate(yearMonthNow)
            }

            mViewModel.updateOneMonthCalendar(selectedDate)
        }

        //大写星期显示
        mBinding.calendarView.monthHeaderBinder = object :
            MonthHeaderFooterBinder<WeekTitleHolder> {
            override fun create(view: View) = WeekTitleHolder(view)

            // The header row is rebuilt on every bind from the first week's seven days, in
            // Monday-first order.
            override fun bind(container: WeekTitleHolder, month: CalendarMonth) {
                container.binding.weekLayout.removeAllViews()
                for (day in month.weekDays.first()) {
                    val inflater =
                        container.binding.weekLayout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val textView = inflater.inflate(
                        R.layout.view_calendar_week_cell,
                        container.binding.weekLayout,
                        false
                    ) as TextView
                    // Each cell gets one seventh of the screen width minus 40 dp, using integer
                    // division. For example, 1080 px minus 120 px (40 dp at density 3) gives 960 /
                    // 7 = 137 px.
                    val itemW =
                        (container.binding.weekLayout.context.resources.displayMetrics.widthPixels - ConvertUtils.dp2px(
                            40f
                        )) / 7
                    textView.setWidth(itemW)  //日期固定宽度
                    // Uses the short localized day name with dots removed and upper-cased, so
                    // "Mon." becomes "MON".
                    textView.text =
                        day.date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                            .replace(".", "").uppercase(Locale.ROOT)
                    textView.background = null
                    container.binding.weekLayout.addView(textView)
                }
            }
        }
    }

    /**
     * Loads symptoms from one year before localDate up to the end of localDate's month. With
     * localDate on the 10th, the range runs from the start of the 10th one year earlier to the end
     * of the month's last day.
     */
    private fun getAllSymptoms(localDate: LocalDate) {
        // 获取起始日期的时间
        val startDate = localDate.minusYears(1)
        val endDate = localDate.with(TemporalAdjusters.lastDayOfMonth())
        val startTimeMs = LocalDateConverter.fromDateTime(LocalDateTime.of(startDate, LocalTime.MIN)).time
        val endTimeMs = LocalDateConverter.fromDateTime(LocalDateTime.of(endDate, LocalTime.MAX)).time
        mViewModel.getSymptoms(startTimeMs, endTimeMs)

        // 表中没有经期开始记录时加载经期数据
        val table = WomanDbManger.instance.findLatestPeriodStart()
        if (table == null) {
            mViewModel.getMenstrual4Service(startTimeMs, endTimeMs)
        }
    }

    /**
     * Asks for confirmation before deleting the period start at selectTime. Touching outside the
     * dialog does not close it, and the negative listener does nothing.
     */
    private fun setCancelPeriodStart(selectTime: Long) {
        val build = CommonDialog.Builder(mContext)
            .setMessage(getString(R.string.home_woman_dialog_del_period_record_msg))
            .setNegativeText(getString(R.string.dialog_cancel))
            .setPositiveText(getString(R.string.dialog_submit))
            .setCancelableOnTouchOutside(false)
            .setPositiveListener {
                PredictionManger.getInstance().deletePeriodStart(selectTime)
                // dateBeans is cleared so colours from the old prediction do not survive the merge
                // rules in the monthPredictionMap observer. The month is then rebuilt and the day
                // re-selected.
                mViewModel.dateBeans.clear()
                mViewModel.updateOneMonthCalendar(selectedDate)
                selectDate(selectedDate)
            }
            .setNegativeListener {
            }
            .build()
        build.show()
    }

    /**
     * Ends a period at selectTime. It uses the next start after selectTime (table), the record for
     * the day (predictionBean) and the latest end before selectTime (beforeEnd). Each writing
     * branch clears dateBeans and rebuilds the month; selectDate runs last in every case.
     */
    private fun setPeriodEnd(selectTime: Long) {
        val dbManager = WomanDbManger.instance
        val table = dbManager.findAfterStart(selectTime)
        val predictionBean = dbManager.findPredictionByDay(selectTime)

        val beforeEnd = dbManager.findBeforeEnd(selectTime)
        if (table != null) {
            if (predictionBean != null) { // 数据库有预测数据
                // With a record for the day, the end is set only on an in-period day (state 1)
                // that is neither a start nor an end.
                if (predictionBean.currentState == 1 && predictionBean.isPeriodStart.not() && predictionBean.isPeriodEnd.not()) {
                    PredictionManger.getInstance().endPeriod(selectTime)
                    mViewModel.dateBeans.clear()
                    mViewModel.updateOneMonthCalendar(selectedDate)
                }

            } else {
                var isToday = false
                if (beforeEnd != null) {
                    val t = beforeEnd.currentDate?.time
                    // isToday is true only when the latest end before selectTime lies exactly one
                    // day earlier.
                    isToday = t != null && DayTimeUtil.daysBetween(
                        t,
                        selectTime
                    ) == 1
                }
                // In that case, when the next start is not exactly one day after selectTime, the
                // period ends here.
                if (isToday && DayTimeUtil.daysBetween(
                        selectTime,
                        table.currentDate.time
                    ) != 1
                ) {
                    PredictionManger.getInstance().endPeriod(selectTime)
                    mViewModel.dateBeans.clear()
                    mViewModel.updateOneMonthCalendar(selectedDate)
                } else if (DayTimeUtil.daysBetween(
                        selectTime,
                        table.currentDate.time
                    ) <= 5
                ) {

                    val beforeStart = dbManager.findBeforeStartByDay(selectTime)
                    val afterEnd = dbManager.findAfterEnd(selectTime)

                    if (beforeStart != null && afterEnd != null) {
                        var sameDay = DayTimeUtil.daysBetween(
                            beforeStart.currentDate.time,
                            afterEnd.currentDate.time
                        ) + 1
                        PredictionManger.getInstance()
                            .startPeriodInDb(beforeStart.currentDate.time, sameDay)
                        mViewModel.dateBeans.clear()
                        mViewModel.updateOneMonthCalendar(selectedDate)
                    }
                } else {

                    // Further away than 5 days, the period from the previous start is ended here,
                    // unless it would reach the default cycle length minus one. With a 28-day
                    // cycle, 27 or more days since the start shows the limit dialog instead.
                    if (DayTimeUtil.daysBetween(
                            selectTime,
                            table.currentDate.time
                        ) > 5
                    ) {
                        val beforeStart = dbManager.findBeforeStartByDay(selectTime)
                        if (beforeStart != null) {
                            val days = DayTimeUtil.daysBetween(
                                beforeStart.currentDate.time,
                                DayTimeUtil.startOfDay(selectTime).time
                            )
                            if (days >= DataManger.getInstance().getDefaultPhyCycle() - 1) {
                                CommonDialog.Builder(mContext)
                                    .setMessage(getString(R.string.home_woman_dialog_menstrual_length_upper_limit))
                                    .setSinglePositiveButton(true)
                                    .build()
                                    .show()
                            } else {
                                PredictionManger.getInstance().endPeriod(selectTime)
                                mViewModel.dateBeans.clear()
                                mViewModel.updateOneMonthCalendar(selectedDate)
                            }
                        }
                    }
                }
            }
        } else {
            // With no later start, the same cycle-length limit applies before ending the period
            // from the previous start. Nothing happens if there is no previous start.
            val beforeStart = dbManager.findBeforeStartByDay(selectTime)
            if (beforeStart != null) {
                val days = DayTimeUtil.daysBetween(
                    beforeStart.currentDate.time,
                    DayTimeUtil.startOfDay(selectTime).time
                )
                if (days >= DataManger.getInstance().getDefaultPhyCycle() - 1) {
                    CommonDialog.Builder(mContext)
                        .setMessage(getString(R.string.home_woman_dialog_menstrual_length_upper_limit))
                        .setSinglePositiveButton(true)
                        .build()
                        .show()
                } else {
                    PredictionManger.getInstance().endPeriod(selectTime)
                    mViewModel.dateBeans.clear()
                    mViewModel.updateOneMonthCalendar(selectedDate)
                }
            }
        }
        selectDate(selectedDate)
    }

    /**
     * Starts a period at selectTime, or moves the next start earlier to selectTime. selectDate
     * runs last in every case to refresh the button and the highlight.
     */
    private fun setPeriodStart(selectTime: Long) {
        val dbManager = WomanDbManger.instance

        val tableAfter = dbManager.findAfterStart(selectTime)
        // 之后没有经期开始记录时直接设置开始
        if (tableAfter == null) {
            // 点击开始
            PredictionManger.getInstance().startPeriod(selectTime)
            mViewModel.dateBeans.clear()
            mViewModel.updateOneMonthCalendar(selectedDate)
        } else {
            val afterStartTimeMs = tableAfter.currentDate.time
            // Day count from the selected day to the next recorded start.
            var dayInterval = DayTimeUtil.daysBetween(selectTime, afterStartTimeMs);

            // A next start at least periodLength + 1 days away leaves room for a separate period.
            // With a period length of 5, a start 6 or more days later keeps both, while one 3 days
            // later is moved instead.
            if (dayInterval >= DataManger.getInstance().getPeriodLength() + 1) {

                PredictionManger.getInstance().startPeriod(selectTime)
                mViewModel.dateBeans.clear()
                mViewModel.updateOneMonthCalendar(selectedDate)
            } else {
                // 点击开始选择的那天设置为下一个经期的开始时间
                val afterEnd = dbManager.findAfterEnd(selectTime)
                if (afterEnd != null) {
                    // Math.abs makes the check independent of whether the next end lies before or
                    // after the selected day.
                    val days =
                        Math.abs(
                            DayTimeUtil.daysBetween(
                                afterEnd.currentDate.time,
                                DayTimeUtil.startOfDay(selectTime).time
                            )
                        )
                    // Moving the start is refused when it would stretch the period to the default
                    // cycle length minus one or more days. When there is no later end, nothing
                    // changes.
                    if (days >= DataManger.getInstance().getDefaultPhyCycle() - 1) {
                        CommonDialog.Builder(mContext)
                            .setMessage(getString(R.string.home_woman_dialog_menstrual_length_upper_limit))
                            .setSinglePositiveButton(true)
                            .build()
                            .show()
                    } else {
                        PredictionManger.getInstance()
                            .changeStart(selectTime, afterStartTimeMs)
                        mViewModel.dateBeans.clear()
                        mViewModel.updateOneMonthCalendar(selectedDate)
                    }
                }
            }
        }
        selectDate(selectedDate)
    }

    /**
     * Sets the edit button's label, enabled state and startOrend for selectedDate. It runs for
     * UpdateWomanDate events on the main thread and directly from selectDate; the event object
     * itself is not read. A future day hides the button and leaves startOrend as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toUpdateButton(update: UpdateWomanDate) {
        if (selectedDate > today) {
            LogUtils.d(getLogTag(), "选择的日期大于今天")
            mBinding.tvEdit.visibility = View.GONE
        } else {
            mBinding.tvEdit.visibility = View.VISIBLE
            val dbManager = WomanDbManger.instance
            val bean = dbManager.findPredictionByDay(LocalDateConverter.fromDate(selectedDate).time)
            val beforeEnd = dbManager.findBeforeEnd(LocalDateConverter.fromDate(selectedDate).time)
            LogUtils.d(getLogTag(), "toUpdateButton 选择的日期数据bean ${bean}")
            LogUtils.d(getLogTag(), "toUpdateButton 选择的日期数据beforeEnd ${beforeEnd}")
            // Re-enabled on each run, because the period-end case below disables it.
            mBinding.tvEdit.isEnabled = true
            if (bean == null) {
                if (beforeEnd != null) {
                    val daysBetween = DayTimeUtil.daysBetween(
                        beforeEnd.currentDate.time,
                        LocalDateConverter.fromDate(selectedDate).time
                    )
                    // With no record for the day, a latest end more than one day earlier offers
                    // "record period" (0). An end one day earlier or closer offers "end" (2),
                    // which extends that period to this day.
                    if (daysBetween > 1) { // 经期结束后大于一天可以点击开始
                        mBinding.tvEdit.text =
                            getString(R.string.home_woman_details_record_period)
                        startOrend = 0
                    } else {
                        mBinding.tvEdit.text =
                            getString(R.string.home_woman_details_menstruation_btn_end)
                        startOrend = 2
                    }
                } else {
                    mBinding.tvEdit.text = getString(R.string.home_woman_details_record_period)
                    startOrend = 0
                }

            } else {
                // On a recorded start the action is cancel (1). On a recorded end the button is
                // disabled (3). Any other in-period day offers end (2).
                if (bean.isPeriodStart || bean.isPeriodEnd || bean.currentState == 1) {
                    if (bean.isPeriodStart) {
                        mBinding.tvEdit.text =
                            getString(R.string.home_woman_details_menstruation_end)
                        startOrend = 1
                    } else {
                        if (bean.isPeriodEnd) {
                            mBinding.tvEdit.text =
                                getString(R.string.home_woman_details_period_has_stop)
                            mBinding.tvEdit.isEnabled = false
                            startOrend = 3
                        } else {
                            mBinding.tvEdit.text =
                                getString(R.string.home_woman_details_menstruation_btn_end)
                            startOrend = 2
                        }
                    }
                } else {
                    // A record outside a period falls back to the same rule as a missing record,
                    // based on the distance to the latest end.
                    if (beforeEnd == null) {
                        mBinding.tvEdit.text =
                            getString(R.string.home_woman_details_record_period)
                        startOrend = 0
                    } else {
                        val daysBetween = DayTimeUtil.daysBetween(
                            beforeEnd.currentDate.time,
                            LocalDateConverter.fromDate(selectedDate).time
                        )
                        if (daysBetween > 1) { // 经期结束后大于一天可以点击开始
                            mBinding.tvEdit.text =
                                getString(R.string.home_woman_details_record_period)
                            startOrend = 0
                        } else {
                            mBinding.tvEdit.text =
                                getString(R.string.home_woman_details_menstruation_btn_end)
                            startOrend = 2
                        }
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCalView(update: UpdateWomanCal) {
        mViewModel.updateOneMonthCalendar(selectedDate)
    }


    // 日期单元格容器
    inner class DayViewHolder(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val binding = ViewCalendarWomanDayItemBinding.bind(view)
        val textView = binding.dayText

        init {
            // 时间未来不可点击,时间与日历当前页面不匹配，不可点击
            view.setOnClickListener {
                val womanHelathDbManager = WomanDbManger.instance
                // Clicks are ignored for days after today and for days whose month number differs
                // from selectedDate's month number. The year is not compared.
                if (day.date > today || day.date.monthValue != selectedDate.monthValue) {
                    return@setOnClickListener
                }
                val daysHealthTable = PredictionManger.getInstance()
                    .getHomeRecordText(LocalDateConverter.fromDate(day.date).time) ?: getString(R.string.def_null)
                mBinding.tvTitle.text = daysHealthTable
                LogUtils.d(getLogTag(), "setOnClickListener 点击的日期出现 ${day.date} ")
                val table = womanHelathDbManager.findPredictionByDay(LocalDateConverter.fromDate(day.date).time)
                LogUtils.d(getLogTag(), "setOnClickListener 当前选中的日期数据 ${table} ${LocalDateConverter.fromDate(day.date).time}")
                selectDate(day.date)

            }
        }

    }

    /**
     * 星期标题容器
     */
    class WeekTitleHolder(view: View) : ViewContainer(view) {
        val binding: ViewCalendarWomanWeekTitleBinding = ViewCalendarWomanWeekTitleBinding.bind(view)
    }

    /**
     * 选中日期列表数据
     */
    internal fun selectDate(date: LocalDate) {
        selectedDate = date
        mBinding.tvTime.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMM)))
        toUpdateButton(UpdateWomanDate())
        mBinding.tvEditTime.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_DDMM)))
        mBinding.tvTitle.text =
            PredictionManger.getInstance().getHomeRecordText(LocalDateConverter.fromDateTime(selectedDate.atStartOfDay()).time)
        val symptomSave = mViewModel.findSymptomSave(date)

        mBinding.tvEditTimeTips.visibility = View.GONE
        // A record counts only when it has a menstrual volume or at least one symptom. The symptom
        // list and the volume row are then each shown only when they have content, and the edit
        // icon replaces the add prompts.
        if (symptomSave != null && (symptomSave.menstrualVolume.isNotEmpty() || !symptomSave.symptoms.isNullOrEmpty())) {
            mBinding.itemWomanSymptomDay.root.visibility = View.GONE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.ivSymptomsRecordAdd.visibility = View.GONE
            mBinding.tvSymptomsRecordTips.visibility = View.GONE
            mBinding.tvSymptomsRecordAdd.visibility = View.GONE
            mBinding.ivSymptomsRecordAdd2.visibility = View.VISIBLE
            if (symptomSave.symptoms.isNullOrEmpty()) {
                mBinding.recyclerView.visibility = View.GONE
            } else {
                mBinding.recyclerView.visibility = View.VISIBLE
            }
            if (symptomSave.menstrualVolume.isNotEmpty()) {
                mBinding.itemWomanSymptomDay.root.visibility = View.VISIBLE
            } else {
                mBinding.itemWomanSymptomDay.root.visibility = View.GONE
            }
        } else {
            mBinding.ivSymptomsRecordAdd.visibility = View.VISIBLE
            mBinding.tvSymptomsRecordTips.visibility = View.VISIBLE
            mBinding.itemWomanSymptomDay.root.visibility = View.GONE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.tvSymptomsRecordAdd.visibility = View.VISIBLE
            mBinding.ivSymptomsRecordAdd2.visibility = View.GONE
        }
        if (symptomSave != null) {
            // The volume key is looked up in symptomChildren; an unknown key leaves the volume
            // row's icon and text unchanged.
            mViewModel.symptomChildren[symptomSave.menstrualVolume]?.let {
                ImageLoader2.loadImage(mBinding.itemWomanSymptomDay.legendIcon, it.symptomIcon2)
                mBinding.itemWomanSymptomDay.legendText.text = it.symptomName
                mBinding.ivSymptomsRecordAdd2.visibility = View.VISIBLE
            }
            // bind list
            val commonAdapter: BaseQuickAdapter<String, BaseViewHolder> =
                object : BaseQuickAdapter<String, BaseViewHolder>(
                    R.layout.item_woman_symptoms,
                    symptomSave.symptoms
                ) {
                    override fun convert(holder: BaseViewHolder, item: String) {
                        val itemData = mViewModel.symptomChildren[item]
                        if (itemData != null) {
                            holder.setText(R.id.tvTitle, itemData.symptomName)
                            ImageLoader2.loadWithSize(
                                holder.getView<ImageView>(R.id.ivLogo),
                                itemData.symptomIcon2,
                                R.drawable.ll_conner16_white
                            )
                        }
                    }
                }
            mBinding.recyclerView.adapter = commonAdapter
        }
        // Applied after the record logic so that a future day always hides the symptom views and
        // shows only the tip.
        if (selectedDate > today) {
            mBinding.tvEditTimeTips.visibility = View.VISIBLE
            mBinding.itemWomanSymptomDay.root.visibility = View.GONE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.ivSymptomsRecordAdd.visibility = View.GONE
            mBinding.tvSymptomsRecordTips.visibility = View.GONE
            mBinding.tvSymptomsRecordAdd.visibility = View.GONE
            mBinding.ivSymptomsRecordAdd2.visibility = View.GONE
        }

        // Posted rather than called directly, so the redraw runs after the current callback
        // returns, including the scroll listener that calls selectDate.
        mBinding.calendarView.post {
            mBinding.calendarView.notifyCalendarChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from EventBus, then calls getPredictionHomeList with the current date rather
        // than selectedDate.
        EventBus.getDefault().unregister(this)
        PredictionManger.getInstance().getPredictionHomeList(LocalDate.now())
    }
}
