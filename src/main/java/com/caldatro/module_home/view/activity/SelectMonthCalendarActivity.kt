/*
 * Shows a month-by-month calendar from the month the user's account was created up to the current
 * month, lets the user pick one day, and hands it back to the caller as the activity result. init
 * reads the preselected date and data type from the intent, sets the calendar range, and installs
 * binders that color, highlight and dot each day cell. It then loads, in the background, the dates
 * that have records of that type. On success, today is added when the local database holds a row
 * for it, and the calendar is redrawn so the dots appear.
 */
package com.caldatro.module_home.view.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.common.MmkvStore
import com.kizitonwose.calendarview.ui.ViewContainer
import app.device.util.LocalDateConverter
import app.view.util.DateTimeUtils
import app.core.home.R
import app.core.home.util.calendar.CalendarUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.caldatro.AppDatabase
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.CalendarDateBean
import com.caldatro.module_home.databinding.ActivitySelectMonthCalendarBinding
import com.caldatro.module_home.databinding.ViewCalendarDayItemBinding
import com.caldatro.module_home.databinding.ViewCalendarHeaderItemBinding
import com.caldatro.module_home.viewmodel.SelectMonthCalendarViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import com.brarivia.lib_base.utils.getLogTag
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

class SelectMonthCalendarActivity :
    BaseActivity(R.layout.activity_select_month_calendar) {
    private val mBinding: ActivitySelectMonthCalendarBinding by viewBinding(ActivitySelectMonthCalendarBinding::bind)
    val mViewModel: SelectMonthCalendarViewModel by viewModels()
    val daysOfWeek = CalendarUtils.daysOfWeek()
    /**
     * Read from the intent and matched against the type constants to pick which DAO is checked for
     * today's record.
     */
    private var dateType: String? = null
    private var timestamp: Long = 0L

    /**
     * Callers use the public getters to build the intent; the same select_day_date key is used for
     * the incoming date and for the returned day.
     */
    companion object {
        private var SELECT_DAY_DATE = "select_day_date"
        private var DATETYPE = "dateType"
        private val SPO2_TYPE = "spo2"
        private val SLEEP_TYPE = "sleep"
        private val STEP_TYPE = "step"
        private val HRM_TYPE = "hrm"
        val selectDayDateKey get() = SELECT_DAY_DATE
        val dateTypeKey get() = DATETYPE
        val spo2Type get() = SPO2_TYPE
        val sleepType get() = SLEEP_TYPE
        val stepType get() = STEP_TYPE
        val hrmType get() = HRM_TYPE
    }

    /**
     * Replaced in init by the date taken from the intent.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Captured once at creation, so for the life of the activity it is the upper bound for
     * selectable days and the day shown in the title.
     */
    private val today = LocalDate.now()
    /**
     * Dates that get a dot under their day number; empty until the query succeeds, then replaced
     * by the result, with today possibly appended.
     */
    private var calendarDateList: ArrayList<CalendarDateBean> = arrayListOf()
    override fun init() {
        // The caller must put a LocalDate under this key; the non-null cast throws if the extra is
        // missing or has another type.
        val selectedDate1 = intent.getSerializableExtra(SELECT_DAY_DATE) as LocalDate
        selectedDate = selectedDate1
        dateType = intent.getStringExtra(DATETYPE)
        mBinding.leftImage.setOnClickListener {
            finish()
        }

        // Shows the full month name in the device locale, for example "March" for an English
        // locale.
        class MonthHeaderBinder : MonthHeaderFooterBinder<MonthHeaderContainer> {
            override fun create(view: View) = MonthHeaderContainer(view)
            override fun bind(container: MonthHeaderContainer, month: CalendarMonth) {
                container.title.text =
                    month.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
            }
        }

        // Starts with the year of the preselected date; the scroll listener below keeps it in step
        // with the visible month.
        mBinding.monthText.text = getString(
            R.string.home_calendar_year, selectedDate1.year.toString()
        )
        // The title shows today's day of month; the right button scrolls the calendar back to
        // today.
        mBinding.titleText.text = today.dayOfMonth.toString()

        mBinding.rightImage.setOnClickListener {
            mBinding.calendarView.scrollToDate(today)
        }

        // Stored in seconds
        val registerTime = MmkvStore.getLong("user_info_create_time")
        // The stored value is in seconds, so it is multiplied by 1000 for epoch millis, e.g.
        // 1700000000 becomes 1700000000000. The day is then taken at a fixed UTC+8 offset, not the
        // device zone.
        val createDate = Instant.ofEpochMilli(registerTime * 1000)
            .atZone(ZoneOffset.ofHours(8))
            .toLocalDate()
        // Months before account creation and after the current month are not part of the calendar
        // at all.
        val startMonth = YearMonth.of(createDate.year, createDate.month)
        val currentMonth = YearMonth.now()
        val firstDayOfWeek = DayOfWeek.MONDAY
        mBinding.calendarView.setup(startMonth, currentMonth, firstDayOfWeek)
        // Opens the calendar on the month that holds the preselected date.
        mBinding.calendarView.scrollToDate(selectedDate1)
        // Fires with the newly visible CalendarMonth; only its year is shown.
        mBinding.calendarView.monthScrollListener = {
            LogUtil.log(getLogTag(), "monthScrollListener     $it")
            mBinding.monthText.text = getString(
                R.string.home_calendar_year, it.year.toString()
            )
        }

        mBinding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.dayText
                textView.text = day.date.dayOfMonth.toString()
                container.dayLayout.setOnClickListener {
                    // Taps are ignored on cells from neighboring months, on days after today and
                    // on days before the account creation date. For example, with creation on the
                    // 10th, tapping the 9th of that month returns here.
                    if (day.owner != DayOwner.THIS_MONTH || today.isBefore(day.date) || createDate.isAfter(day.date)) {
                        return@setOnClickListener
                    }
                    val intent = Intent()
                    // Returns the whole CalendarDay, not a LocalDate, under the same key the date
                    // came in on.
                    intent.putExtra(selectDayDateKey, day)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                // Only days of the displayed month show content; padding days from neighboring
                // months are blanked in the else branch.
                if (day.owner == DayOwner.THIS_MONTH) {
                    container.dayText.isVisible = true
                    val dayView = container.dayText
                    val backgroundImage = container.backgroundImage
                    // The highlight follows the date passed in the intent, drawn as white text on
                    // the background image.
                    if (day.date == selectedDate1) {
                        CalendarUtils.setTextColorRes(dayView, R.color.white)
                        backgroundImage.isVisible = true
                    } else {
                        backgroundImage.isVisible = false
                        // Future days are checked first and days before account creation second;
                        // both are grey, and every other day is black.
                        when {
                            today.isBefore(day.date) -> {
                                CalendarUtils.setTextColorRes(dayView, R.color.text_C0C0C0)
                            }

                            createDate.isAfter(day.date) -> {
                                CalendarUtils.setTextColorRes(dayView, R.color.text_C0C0C0)
                            }

                            else -> {
                                CalendarUtils.setTextColorRes(dayView, R.color.text_000000)
                            }
                        }
                    }
                    val dotView = container.dotImage
                    // Cell views are reused while scrolling, so the dot is reset before the list
                    // is scanned for a matching date.
                    dotView.isVisible = false
                    // Each bound cell scans the whole list; a match sets the dot, and more than
                    // one match gives the same result.
                    calendarDateList.forEach {
                        if (LocalDate.of(
                                it.year,
                                it.month,
                                it.day
                            ) == day.date
                        ) {
                            dotView.isVisible = true
                            // The dot turns white on the highlighted day so it stays visible
                            // against the background image.
                            if (day.date == selectedDate1) {
                                dotView.setBackgroundResource(R.drawable.shape_conner20_white)
                            } else {
                                dotView.setBackgroundResource(R.drawable.shape_conner20_3e9dfb)
                            }
                        }
                    }
                } else {
                    container.dayText.isVisible = false
                    container.backgroundImage.isVisible = false
                    container.dotImage.isVisible = false
                }
            }
        }
        mBinding.calendarView.monthHeaderBinder = MonthHeaderBinder()

        // The query covers the two years up to the selected date, starting at midnight two years
        // before it in the device's time zone.
        launchAndCollect(false, {
            val date1 = Date.from(
                selectedDate1.minusYears(2).atStartOfDay(ZoneId.systemDefault()).toInstant()
            )
            mViewModel.queryCalendarDates(dateType, date1)
        }) {
            onSuccess = {
                if (it != null) {
                    // The result is cast to ArrayList because today's entry may be appended to it
                    // below.
                    calendarDateList = it as ArrayList<CalendarDateBean>
                    // Today is checked here because the query result may not include it yet; only
                    // the local database is consulted.
                    val date = LocalDate.now()
                    // Mark today when the local database already has a record of the selected type
                    when (dateType) {
                        // Each branch builds the same start-of-day key for today from the matching
                        // DAO. Only a non-null row adds today, so a date type not listed here adds
                        // nothing.
                        STEP_TYPE -> {
                            // The lookup key is the start of that day in milliseconds. It must match
                            // the time the DAO stored rows under, or nothing is found.
                            if (AppDatabase.getInstance().stepDataDao.getStepDataByDate(
                                    DateTimeUtils.toDayStartMillis(
                                        LocalDateConverter.toDate(date).time
                                    )
                                ) != null
                            ) {
                                calendarDateList.add(
                                    CalendarDateBean(
                                        year = date.year,
                                        month = date.monthValue,
                                        day = date.dayOfMonth
                                    )
                                )
                            }
                        }

                        SPO2_TYPE -> {
                            if (AppDatabase.getInstance().spo2Dao.getSpo2DataByDate(
                                    DateTimeUtils.toDayStartMillis(
                                        LocalDateConverter.toDate(date).time
                                    )
                                ) != null
                            ) {
                                calendarDateList.add(
                                    CalendarDateBean(
                                        year = date.year,
                                        month = date.monthValue,
                                        day = date.dayOfMonth
                                    )
                                )
                            }
                        }

                        SLEEP_TYPE -> {
                            if (AppDatabase.getInstance().sleepDataDao.getSleepDataByDate(
                                    DateTimeUtils.toDayStartMillis(
                                        LocalDateConverter.toDate(date).time
                                    )
                                ) != null
                            ) {
                                calendarDateList.add(
                                    CalendarDateBean(
                                        year = date.year,
                                        month = date.monthValue,
                                        day = date.dayOfMonth
                                    )
                                )
                            }
                        }

                        HRM_TYPE -> {
                            if (AppDatabase.getInstance().heartRateDataDao
                                    .getHeartDataByDate(
                                        DateTimeUtils.toDayStartMillis(
                                            LocalDateConverter.toDate(date)
                                                .time
                                        )
                                    ) != null
                            ) {
                                calendarDateList.add(
                                    CalendarDateBean(
                                        year = date.year,
                                        month = date.monthValue,
                                        day = date.dayOfMonth
                                    )
                                )
                            }
                        }
                    }
                    // Rebinds every visible cell so the day binder reads the updated list and
                    // shows the dots.
                    mBinding.calendarView.notifyCalendarChanged()
                }
            }
        }
    }

    /**
     * Holds the views of one day cell; day is set again on every bind before the click listener
     * uses it.
     */
    class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val binding = ViewCalendarDayItemBinding.bind(view)
        val dayLayout: ConstraintLayout = binding.rlDay
        val dayText: TextView = binding.tvDay
        val backgroundImage: AppCompatImageView = binding.ivBg
        val dotImage: AppCompatImageView = binding.ivDot
    }

    /**
     * Holds the month name view used by MonthHeaderBinder.
     */
    class MonthHeaderContainer(view: View) : ViewContainer(view) {
        val title: TextView = ViewCalendarHeaderItemBinding.bind(view).titleText
    }
}
