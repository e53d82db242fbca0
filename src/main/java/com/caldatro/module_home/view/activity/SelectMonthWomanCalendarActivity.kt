/*
 * Shows a scrollable month calendar covering 12 months on either side of the current month and
 * returns the day the user taps to the calling activity. init reads the starting date from the
 * intent and starts loading prediction and symptom data. It then sets up the calendar view with a
 * day binder and MonthHeaderBinder. Each day cell is drawn from dateMap and from the view model's
 * remarkTimes. The prediction observer and the symptom-save observer both call
 * notifyCalendarChanged, so every visible cell is rebound with fresh data.
 */
package com.caldatro.module_home.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.WomanHealthDateBean
import com.caldatro.module_home.databinding.ActivitySelectMonthWomanCalendarBinding
import com.caldatro.module_home.databinding.ViewCalendarHeaderItemBinding
import com.caldatro.module_home.databinding.ViewCalendarWomanDayItemBinding
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getLogTag
import app.core.res.R
import app.core.res.ext.TextColorHelper
import app.device.util.LocalDateConverter
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters
import java.util.HashMap

class SelectMonthWomanCalendarActivity : BaseActivity(R.layout.activity_select_month_woman_calendar) {

    val mBinding: ActivitySelectMonthWomanCalendarBinding by viewBinding(ActivitySelectMonthWomanCalendarBinding::bind)
    val mViewModel: WomanHealthViewModel by viewModels()
    private var selectedDate: LocalDate = LocalDate.now()
    private var dateType: String?=null
    private val today = LocalDate.now()
    private val currentMonth = YearMonth.now()
    /**
     * startMonth and endMonth bound the calendar at 12 months back and 12 forward, 25 months in
     * all. The same range is requested from PredictionManger.
     */
    private val startMonth = currentMonth.minusMonths(12)
    private val endMonth = currentMonth.plusMonths(12)

    /**
     * Keyed by LocalDate.toString(), the ISO yyyy-MM-dd form. The prediction observer replaces it
     * whole, and the day binder reads it on every bind.
     */
    var dateMap = HashMap<String, WomanHealthDateBean>()
    /**
     * SELECT_DAY_DATE carries the incoming LocalDate and also the outgoing result; DATETYPE
     * carries an optional string.
     */
    companion object{
        var SELECT_DAY_DATE="select_day_date"
        var DATETYPE="dateType"
    }
    /**
     * 加载已词症状数据
     */
    fun getAllSymptoms(localDate: LocalDate) {
        // The range runs from the same day a year earlier at 00:00 to the end of localDate's month
        // at LocalTime.MAX, both as epoch milliseconds. For example, day 15 of a 30-day month
        // gives day 15 a year before through day 30 at 23:59:59.999999999.
        val startDate = localDate.minusYears(1)
        val endDate = localDate.with(TemporalAdjusters.lastDayOfMonth())
        val startTime = LocalDateConverter.toDate(LocalDateTime.of(startDate, LocalTime.MIN)).time
        val endTime = LocalDateConverter.toDate(LocalDateTime.of(endDate, LocalTime.MAX)).time
        mViewModel.getSymptoms(startTime, endTime)

        // The same range is also requested through getMenstrual4Service only when the local store
        // has no latest period start.
        if(WomanDbManger.instance.findLatestPeriodStart() == null){
            mViewModel.getMenstrual4Service(startTime, endTime)
        }
    }


    override fun init() {
        // The caller must put a LocalDate under SELECT_DAY_DATE; a missing or differently typed
        // extra makes this cast throw.
        selectedDate = intent.getSerializableExtra(SELECT_DAY_DATE) as LocalDate
        dateType = intent.getStringExtra(DATETYPE)


        // Predictions for the whole calendar range arrive through monthPredictionMap, whose
        // observer swaps dateMap and redraws every cell.
        PredictionManger.getInstance().getPredictionMa(startMonth,endMonth)
        PredictionManger.getInstance().monthPredictionMap.observe(this){
            dateMap=it
            mBinding.calendarView.notifyCalendarChanged()
        }
        getAllSymptoms(today)
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvTitle.text = getString(R.string.home_calendar_year,selectedDate.year.toString())
        
        mBinding.tvCalendar.text= today.dayOfMonth.toString()
        //快速回到今天
        mBinding.ivCalendar.setOnClickListener {
            mBinding.calendarView.smoothScrollToDate(today)
        }
        mBinding.calendarView.setup(startMonth, endMonth, DayOfWeek.MONDAY)
        mBinding.calendarView.scrollToDate(selectedDate)
        // Keeps the title's year in step with the month scrolled into view.
        mBinding.calendarView.monthScrollListener = {
            LogUtil.i(getLogTag(), "monthScrollListener     $it")
            mBinding.tvTitle.text = getString(R.string.home_calendar_year,it.year.toString())
        }
        //绑定监听
        mBinding.calendarView.dayBinder = object : DayBinder<CalendarDayHolder> {
            override fun bind(container: CalendarDayHolder, day: CalendarDay) {
                container.day = day
                val textView = container.binding.dayText
                val imgStateBg = container.binding.stateBgIcon
                val imgSelectBg = container.binding.selectBgIcon
                val imgDot = container.binding.dotIcon
                textView.text = day.date.dayOfMonth.toString()
                // Days of neighbouring months keep their place in the grid but are hidden.
                if (day.owner != DayOwner.THIS_MONTH) {
                    //当天不是本月日期 不显示
                    textView.visibility=View.INVISIBLE
                    imgStateBg.visibility=View.INVISIBLE
                    imgDot.visibility=View.INVISIBLE
                    imgSelectBg.visibility=View.INVISIBLE

                }else {
                    // Cells are reused across days, so visibility is reset here before the state
                    // checks below turn views back on.
                    textView.visibility = View.VISIBLE
                    imgSelectBg.visibility = View.INVISIBLE
                    imgStateBg.visibility=View.INVISIBLE
                    LogUtil.log("adafasdsadf1  ${mViewModel.remarkTimes}")

                    // This is whole seconds at the day's start, the unit remarkTimes is compared
                    // in; for example, 1,700,000,000,000 ms becomes 1,700,000,000.
                    var time=LocalDateConverter.toDate(day.date.atStartOfDay()).time/1000
                    LogUtil.log("adafasdsadf2  ${time}")
                    //如果时间戳相同显示出来
                    if(mViewModel.remarkTimes.contains(LocalDateConverter.toDate(day.date.atStartOfDay()).time/1000)){
                        imgDot.visibility=View.VISIBLE
                    }else{
                        imgDot.visibility=View.GONE
                    }
                    val date= dateMap[day.date.toString()]
                    if (day.date == selectedDate){
                        //如果是点击 设置选中
                        TextColorHelper.setTextColorRes(textView, R.color.red)
                        imgSelectBg.visibility = View.VISIBLE
                        // States 1, 6 and 7 pick the red selection image; any other state, or no
                        // entry, picks the default one.
                        if (date?.state==1||date?.state==6||date?.state==7){
                          imgSelectBg.setImageResource(R.mipmap.ic_female_selected_today_red)
                      }else{
                            imgSelectBg.setImageResource(R.mipmap.ic_female_selected_today)
                        }

                    }else{
                        textView.visibility = View.VISIBLE
                        TextColorHelper.setTextColorRes(textView, R.color.black)
                        imgSelectBg.visibility = View.INVISIBLE
                        imgSelectBg.background=null
                    }
                    //设置当前日期 如果day跟当前日期一样 则设置为当前日期
                    if(day.date == today){
                        TextColorHelper.setTextColorRes(textView, R.color.black)
                        textView.text=getString(R.string.home_woman_calendar_today)
                    }
                    // Exactly one branch of this chain runs, and each branch sets the text color,
                    // so the chain decides the final color over the selection and today colors
                    // above. A match also needs the entry's localDate to equal the cell's date.
                    if(date!=null&&day.date==date.localDate&&4==date.state){
                        TextColorHelper.setTextColorRes(textView, R.color.white)
                        imgStateBg.setBackgroundResource(R.drawable.shape_conner_3e9dfb)
                        imgStateBg.visibility = View.VISIBLE

                    }else if (day.date==date?.localDate&&3==date?.state){
                        TextColorHelper.setTextColorRes(textView, R.color.color_CE66EC)
                        imgStateBg.setBackgroundResource(R.drawable.shape_conner20_33ce66ec)
                        imgStateBg.visibility = View.VISIBLE
                    }else if (day.date==date?.localDate&&1==date?.state) {
                        // Days strictly after today use shape_stroke_33fb5385, while today and
                        // earlier days use shape_conner20_33fb5385, with the same text color.
                        if (day.date.compareTo(today) > 0){
                            TextColorHelper.setTextColorRes(textView, R.color.color_FB5385)
                            imgStateBg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
                            imgStateBg.visibility = View.VISIBLE
                        }else{
                            TextColorHelper.setTextColorRes(textView, R.color.color_FB5385)
                            imgStateBg.setBackgroundResource(R.drawable.shape_conner20_33fb5385)
                            imgStateBg.visibility = View.VISIBLE
                        }

                    }else if (day.date==date?.localDate&&5==date?.state){
                        TextColorHelper.setTextColorRes(textView, R.color.color_FB5385)
                        imgStateBg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
                        imgStateBg.visibility = View.VISIBLE
                    }else if (day.date==date?.localDate&&6==date?.state){
                        TextColorHelper.setTextColorRes(textView, R.color.color_FB5385)
                        imgStateBg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
                        imgStateBg.visibility = View.VISIBLE
                    }else if (day.date==date?.localDate&&7==date?.state){
                        TextColorHelper.setTextColorRes(textView, R.color.color_FB5385)
                        imgStateBg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
                        imgStateBg.visibility = View.VISIBLE
                    }else{
                        // This covers any other state, or an entry whose localDate differs from
                        // the cell's date.
                        TextColorHelper.setTextColorRes(textView, R.color.black)
                        textView.background = null
                    }
                    // A day with no entry ends with black text, and imgStateBg stays hidden from
                    // the reset above.
                    if (date==null){
                        textView.visibility = View.VISIBLE
                        TextColorHelper.setTextColorRes(textView, R.color.black)
                        textView.background = null

                    }

                }
            }

            override fun create(view: View): CalendarDayHolder =
                CalendarDayHolder(view)
        }
        mBinding.calendarView.monthHeaderBinder = MonthHeaderBinder()
        // After a successful symptom save every cell is rebound, so the current remarkTimes is
        // read again for the dots.
        mViewModel.symptomSaveLiveData.observeState(this) {
            doOnSuccess {

                mBinding.calendarView.notifyCalendarChanged()
            }
        }

    }


    class CalendarDayHolder(view: View) : ViewContainer(view) {
        /**
         * Set by the binder on each bind, before the click listener can read it.
         */
        lateinit var day: CalendarDay
        val binding = ViewCalendarWomanDayItemBinding.bind(view)

        init {
            // Only days of the displayed month end the activity, and view.context must be an
            // Activity or the cast throws. -1 is Activity.RESULT_OK, and the extra holds the
            // CalendarDay object rather than a LocalDate.
            binding.rootLayout.setOnClickListener {
                val context = view.context as Activity
                if (day.owner == DayOwner.THIS_MONTH) {
                    val intent = Intent()
                    intent.putExtra(SELECT_DAY_DATE,day)
                    context.setResult(-1,intent)
                    context.finish()
                }
            }
        }
    }


     /**
      * Holds header views for MonthHeaderBinder, which sets titleText and hides the other two.
      */
     class CalendarHeaderHolder(view: View) : ViewContainer(view) {
        val binding = ViewCalendarHeaderItemBinding.bind(view)
        val titleText = binding.titleText
        val calendarIcon = binding.calendarIcon
        val calendarText = binding.calendarText

    }

}
