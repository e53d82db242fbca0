package com.caldatro.module_device.setting.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.caldatro.module_device.databinding.DeviceAddTodoBinding
import com.caldatro.module_device.dialog.SelectTimeDialog
import com.caldatro.module_device.dialog.ToDoRepeatTimeContinueDialog
import com.caldatro.module_device.dialog.ToDoRepeatTimeDialog
import com.caldatro.module_device.entity.ToDoChildBean
import com.caldatro.module_device.entity.ToDoRepeatTimeEnum
import com.caldatro.module_device.util.buildToDoRepeatTimeList
import com.caldatro.module_device.util.buildToDoWeekNameList
import com.caldatro.module_device.util.formatToDoDate
import com.caldatro.module_device.util.getToDoRepeatTimeName
import com.brarivia.lib_base.ui.BaseActivity
import app.toast.showToast
import app.view.util.pad
import app.view.util.parseInt
import app.resources3.ArrayResources
import app.resources3.ColorResources
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.device.util3.ToDoWeekItem as WeekName
import app.view.util.pad
import app.util.DateFormatter
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * Screen built on the base activity with the device_add_todo layout; its views are reached through
 * mBinder.
 */
class ToDoAddActivity : BaseActivity(LayoutIds.device_add_todo) {
    companion object {
        const val TAG = "ToDoAddActivity"
        /**
         * Limits count UTF-8 bytes as measured by getLimitSubstring, not characters, so ten 3-byte
         * CJK characters already fill a 30-byte title.
         */
        private const val MAX_TITLE_NUM = 30
        private const val MAX_REMARK_NUM = 210

        fun start(context: Activity, todoBean: ToDoChildBean, requestCode: Int, type: Boolean) {
            val intent = Intent(context, ToDoAddActivity::class.java)
            intent.putExtra("todo", todoBean)
            intent.putExtra("type", type)  //0编辑 1添加
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * View binding created from the activity's root view on first access.
     */
    internal val mBinder by viewBinding(DeviceAddTodoBinding::bind)
    /**
     * Filled in initData and read whenever a repeat rule is turned into display text.
     */
    private lateinit var weekNameList: MutableList<WeekName>
    /**
     * The bean taken from the launching intent. It is edited in place and returned as the result.
     */
    private var mEditToDoChildBean: ToDoChildBean? = null
    private var isAdd = true

    // Cuts the input so that its UTF-8 byte length does not exceed maxNum; returns (byte count, text)
    private fun getLimitSubstring(inputStr: String?, maxNum: Int): Pair<Int, String> {
        var num = 0
        if (inputStr.isNullOrEmpty()) {
            return Pair(0, "")
        }
        val total = inputStr.length
        if (total > 0) {
            for (i in 0 until total) {
                // A surrogate pair is handled once, at its high half, so a 4-byte emoji adds 4
                // bytes as one unit and is never split.
                if (i > 0 && Character.isLowSurrogate(inputStr[i]) && Character.isHighSurrogate(inputStr[i - 1])) continue
                // end is the index just past the current code point: i+1 for a BMP character, i+2
                // for a surrogate pair.
                val end = i + Character.charCount(inputStr.codePointAt(i))
                val substring = inputStr?.substring(i, end)
                var yy = 1
                try {
                    // yy is the code point's UTF-8 size: 1 for ASCII, 3 for a CJK character, 4 for
                    // an emoji.
                    yy = substring?.toByteArray(Charset.forName("utf-8"))?.size ?: 1
                } catch (e: UnsupportedEncodingException) {
                }
                num += yy
                // Reaching the limit exactly keeps the current code point. With limit 30, ten CJK
                // characters give 30 and the whole prefix is returned.
                if (num == maxNum) {
                    return Pair(num, inputStr.substring(0, end))
                }
                // Going over the limit drops the whole current code point. For "a" followed by ten
                // CJK characters and limit 30, the count runs 1, 4, …, 28, then 31. The result is
                // "a" plus nine characters with count 28.
                if (num > maxNum) {
                    return Pair(num - yy, inputStr.substring(0, i))
                }
            }
        }
        // The whole text fits, and num is its total byte count.
        return Pair(num, inputStr ?: "")
    }

    /**
     * Hides the soft keyboard shown for the given view's window. It is called before the date
     * panel opens.
     */
    private fun hideKeyBoard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Listeners and calendar binders are attached first, so the text watchers already run when
     * initData calls setText on the title and remark fields.
     */
    override fun init() {
        initListener()
        initData()
    }

    /**
     * Back leaves without calling setResult, so the caller receives RESULT_CANCELED.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun initData() {
        weekNameList = buildToDoWeekNameList(this)
        mEditToDoChildBean = intent.getParcelableExtra<ToDoChildBean>("todo")!!
        isAdd = intent.getBooleanExtra("type", false) //0编辑 1添加
        mBinder.titleBinding.titleText.text = if (isAdd) getString(StringResources.device_add_todo_tip) else getString(StringResources.device_edit_todo_tip)
        mEditToDoChildBean?.let {
            // The save icon is shown active only when the bean already has both a title and a
            // remark.
            resetSaveButtonView(!it.title.isNullOrEmpty() && !it.remark.isNullOrEmpty())
            mBinder.contentBinding.titleEdit.setText(it.title ?: "")

            if (!it.remark.isNullOrEmpty()) {
                mBinder.contentBinding.remarkEdit.setText(it.remark)
                // The counter shows the remark's UTF-8 byte count; for example, "你好" displays
                // 6/210.
                val limitStr = getLimitSubstring(it.remark, MAX_REMARK_NUM)
                mBinder.contentBinding.remarkNumText.text = "${limitStr.first}/${MAX_REMARK_NUM}"
            } else {
                mBinder.contentBinding.remarkEdit.setText("")
                mBinder.contentBinding.remarkNumText.text = "0/${MAX_REMARK_NUM}"
            }

            mBinder.contentBinding.repeatTimeText.text = getToDoRepeatTimeName(this, it.repeatType, it.repeatWeekDayMulti, weekNameList)
            val time = LocalDateTime.now().plusHours(1)
            // A stored time outside 0..23 hours or 0..59 minutes is replaced for display. When the
            // hour is out of range, it becomes the hour one hour from now with minute 0, so hour
            // 24 opened at 14:20 shows 15:00, and opened at 23:30 shows 00:00.
            if (it.hour < 0 || it.minute < 0 || it.hour >= 24 || it.minute >= 60) {
                if (mEditToDoChildBean?.hour ?: 0 >= 0 && mEditToDoChildBean?.hour ?: 0 < 24) {
                    it.hour = mEditToDoChildBean?.hour ?: 0
                    it.minute = mEditToDoChildBean?.minute ?: 0
                } else {
                    it.hour = time.hour
                    it.minute = 0
                }
            }
            mBinder.contentBinding.timeText.text = "${it.hour.pad(2)}:${it.minute.pad(2)}"

            // A zero year, month or day means no date, so today is preselected. The bean's own
            // date fields are only written later, when saveData copies selectedDate.
            if (it.year == 0 || it.month == 0 || it.day == 0) {
                selectedDate = LocalDate.now()
                mBinder.contentBinding.dateText.text = selectedDate?.format(DateTimeFormatter.ofPattern(getString(StringResources.device_yyyyMMDD)))
            } else {
                mBinder.contentBinding.dateText.text = formatToDoDate(it)
                selectedDate = LocalDate.of(it.year, it.month, it.day)
                val localDate = LocalDate.now()
                // The jump-to-current-month button is shown when the selected date lies in a later
                // month of this year or in a later year, for example a date in May opened in
                // March.
                if(selectedDate?.year == localDate.year && selectedDate!!.month.compareTo(localDate.month) > 0){
                    mBinder.contentBinding.headerBinding.currentMonthButton.visibility = View.VISIBLE
                } else if(selectedDate!!.year > localDate.year) {
                    mBinder.contentBinding.headerBinding.currentMonthButton.visibility = View.VISIBLE
                }
            }

            val currentMonth = YearMonth.now()
            // The calendar spans 72 months on either side of the current month, with weeks
            // starting on Monday.
            mBinder.contentBinding.calendarView.setup(currentMonth.minusMonths(72), currentMonth.plusMonths(72), DayOfWeek.MONDAY)
            mBinder.contentBinding.calendarView.scrollToDate(selectedDate!!)
            // Rebinding the selected day makes dayBinder draw its highlight.
            mBinder.contentBinding.calendarView.notifyDateChanged(selectedDate!!)
            val month: String =
                if (currentMonth.monthValue >= 10) currentMonth.monthValue.toString()
                else "0${currentMonth.monthValue}"
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, currentMonth.year)
            // The month is zero-padded and parsed back, then lowered by one for Calendar's
            // zero-based months, so March becomes "03", then 3, then MONTH 2. The title is built
            // from the current month.
            calendar[Calendar.MONTH] = month.parseInt() - 1
            calendar[Calendar.DAY_OF_MONTH] = 1
            mBinder.contentBinding.headerBinding.monthTitle.text = DateFormatter.format(calendar.time, resources.getString(StringResources.device_yyyyMM))
        }
    }

    private fun initListener() {
        // The back arrow closes the screen without setting a result.
        mBinder.titleBinding.titleImage.setOnClickListener {
            finish()
        }

        mBinder.saveButton.setOnClickListener {
            saveData()
        }

        // Toggles the date panel. dateShowFlag records whether the panel is open and flips after
        // every click. On opening, the calendar scrolls to the selected month, and the
        // current-month button is hidden only when that month is the present one.
        mBinder.contentBinding.dateTimeLayout.setOnClickListener {
            hideKeyBoard(mBinder.contentBinding.titleEdit)
            if(dateShowFlag) {
                mBinder.contentBinding.dateLayout.visibility = View.GONE
            } else {
                mBinder.contentBinding.dateLayout.visibility = View.VISIBLE
                selectedDate?.let { date ->
                    date.toString()
                    val localDate = LocalDate.now()
                    if(selectedDate?.year == localDate.year && selectedDate?.month == localDate.month) {
                        mBinder.contentBinding.headerBinding.currentMonthButton.visibility = View.GONE
                    } else {
                        mBinder.contentBinding.headerBinding.currentMonthButton.visibility = View.VISIBLE
                    }

                    mBinder.contentBinding.calendarView.scrollToMonth(YearMonth.of(selectedDate!!.year, selectedDate!!.month))
                    refreshCalendarView(selectedDate!!)
                }
            }
            dateShowFlag = !dateShowFlag
        }

        // Draws each day cell. The container is given this activity.
        mBinder.contentBinding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View):DayViewContainer {
                return DayViewContainer(this@ToDoAddActivity, view)
            }
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                container.binding.tvDay.text = day.date.dayOfMonth.toString()
                when (day.owner) {
                    DayOwner.THIS_MONTH -> {
                        container.dayText.visibility = View.VISIBLE
                        // Days before todayDate are grey when not selected; today and later days
                        // are black. In both cases the selected day gets white text, the
                        // background and the dot.
                        if(day.date.isBefore(todayDate)) {
                            if (day.date == selectedDate) {
                                container.dayText.setTextColor(getColor(ColorResources.white))
                                container.backgroundView.visibility = View.VISIBLE
                                container.dotView.visibility = View.VISIBLE
                            } else {
                                container.dotView.visibility = View.GONE
                                container.backgroundView.visibility = View.GONE
                                container.dayText.setTextColor(getColor(ColorResources.color_c0c0c0))
                            }
                        } else {
                            if (day.date == selectedDate) {
                                container.backgroundView.visibility = View.VISIBLE
                                container.dotView.visibility = View.VISIBLE
                                container.dayText.setTextColor(getColor(ColorResources.white))
                            } else {
                                container.dotView.visibility = View.GONE
                                container.backgroundView.visibility = View.GONE
                                container.dayText.setTextColor(getColor(ColorResources.black))
                            }
                        }
                    }
                    // Trailing days of the next month and leading days of the previous month are
                    // hidden with no highlight.
                    else -> {
                        container.dayText.visibility = View.GONE
                        container.backgroundView.visibility = View.GONE
                        container.dotView.visibility = View.GONE
                    }
                }
            }
        }

        // Scrolls back to the current month. The button is hidden here only when the month that
        // was first visible before scrolling has a number no greater than the current month and
        // its following month is not in a later year. For example, in June a visible April hides
        // the button, while a visible December returns early and leaves it as it is.
        mBinder.contentBinding.headerBinding.currentMonthButton.setOnClickListener {
            val firstVisibleMonth = mBinder.contentBinding.calendarView.findFirstVisibleMonth()
            if(firstVisibleMonth != null) {
                val calendar = Calendar.getInstance()
                mBinder.contentBinding.calendarView.smoothScrollToMonth(YearMonth.now())
                if (firstVisibleMonth.yearMonth.plusMonths(1).year > calendar[Calendar.YEAR]) {
                    return@setOnClickListener
                } else if (firstVisibleMonth.month <= (calendar[Calendar.MONTH] + 1)) {
                    mBinder.contentBinding.headerBinding.currentMonthButton.visibility = View.GONE
                }
            }
        }

        // Steps back one month from the first visible month and shows the current-month button.
        mBinder.contentBinding.headerBinding.prevMonthButton.setOnClickListener {
            mBinder.contentBinding.headerBinding.currentMonthButton.visibility = View.VISIBLE
            val firstVisibleMonthed = mBinder.contentBinding.calendarView.findFirstVisibleMonth()
            if(firstVisibleMonthed != null) {
                mBinder.contentBinding.calendarView.smoothScrollToMonth(firstVisibleMonthed.yearMonth.minusMonths(1))
            }
        }

        mBinder.contentBinding.calendarView.monthHeaderBinder = MonthHeaderBinder()
        // Runs when a month scrolls into view. It sets the title to that month and shows the
        // current-month button only when that month lies after the current one.
        mBinder.contentBinding.calendarView.monthScrollListener = {
            val month = if (it.yearMonth.monthValue >= 10) {
                "${it.yearMonth.monthValue}"
            } else {
                "0${it.yearMonth.monthValue}"
            }
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, it.yearMonth.year)
            calendar[Calendar.MONTH] = month.parseInt() - 1
            calendar[Calendar.DAY_OF_MONTH] = 1
            mBinder.contentBinding.headerBinding.monthTitle.text = DateFormatter.format(calendar.time, getString(StringResources.device_yyyyMM))
            val calendar2 = Calendar.getInstance()
            if(it.yearMonth.year > calendar2[Calendar.YEAR]) {
                mBinder.contentBinding.headerBinding.currentMonthButton.visibility = View.VISIBLE
            } else if (it.yearMonth.year == calendar2[Calendar.YEAR] && it.month > (calendar2[Calendar.MONTH] + 1)) {
                // For example, in June, July of the same year shows the button, while June or May
                // hides it.
                mBinder.contentBinding.headerBinding.currentMonthButton.visibility = View.VISIBLE
            } else {
                mBinder.contentBinding.headerBinding.currentMonthButton.visibility = View.GONE
            }
        }

        // Opens the remind-time picker. The chosen time goes into both the bean and timeText.
        mBinder.contentBinding.timeLayout.setOnClickListener {
            showStartTimeDialog()
        }

        // Opens the repeat-rule picker, which may chain into a weekday picker.
        mBinder.contentBinding.repeatLayout.setOnClickListener {
            showSelectRepeatTimeDialog()
        }

        mBinder.contentBinding.titleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Keeps the text as it was before the change.
                tempTitle = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val string = s.toString()
                val limitStr = getLimitSubstring(string, MAX_TITLE_NUM)
                // Over-long text is cut to 30 bytes and the cursor is moved to the end. Calling
                // setText runs this watcher again, and the second pass finds the text within the
                // limit, so no further setText follows.
                if (limitStr.second.isNotEmpty() && limitStr.second != string) {
                    mBinder.contentBinding.titleEdit.setText(limitStr.second)
                    mBinder.contentBinding.titleEdit.setSelection(limitStr.second.length)
                }
                // An empty title disables the save icon. A non-empty title enables it only when
                // the remark also has text; otherwise the icon is left as it was.
                if (limitStr.first == 0) {
                    resetSaveButtonView(false)
                } else if (!mBinder.contentBinding.remarkEdit.text.isNullOrEmpty()) {
                    resetSaveButtonView(true)
                }
            }
        })
        mBinder.contentBinding.remarkEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                tempRemark = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val string = s.toString()
                val limitStr = getLimitSubstring(string, MAX_REMARK_NUM)
                // tempRemark holds the text before this edit; text over the byte limit is cut
                // whether or not it was empty.
                if (tempRemark.isNotEmpty() || limitStr.second != string) {
                    // After the cut, setText re-enters this watcher. tempRemark then holds the
                    // over-limit text and the trimmed text matches the limit result, so the else
                    // branch updates the counter.
                    if (limitStr.second.isNotEmpty() && limitStr.second != string) {
                        mBinder.contentBinding.remarkEdit.setText(limitStr.second)
                        mBinder.contentBinding.remarkEdit.setSelection(limitStr.second.length)
                    } else {
                        mBinder.contentBinding.remarkNumText.text = "${limitStr.first}/${MAX_REMARK_NUM}"
                    }
                }else{
                    mBinder.contentBinding.remarkNumText.text = "${limitStr.first}/${MAX_REMARK_NUM}"
                }
                // Same save-icon rule as the title watcher, with the roles of the two fields
                // swapped.
                if (limitStr.first == 0) {
                    resetSaveButtonView(false)
                } else if (!mBinder.contentBinding.titleEdit.text.isNullOrEmpty()) {
                    resetSaveButtonView(true)
                }
            }
        })
    }

    /**
     * Set from each watcher's beforeTextChanged.
     */
    private var tempRemark = ""
    private var tempTitle = ""

    /**
     * Captured once when the activity is created. Days before it are drawn grey.
     */
    internal val todayDate = LocalDate.now()
    /**
     * The date shown as selected. initData sets it, refreshCalendarView changes it, and saveData
     * copies it into the bean.
     */
    private var selectedDate: LocalDate? = null
    /**
     * True while the date panel is open.
     */
    private var dateShowFlag = false

    /**
     * Moves the selection. It rebinds the old day to clear its highlight and the new day to draw
     * it. Passing the current date does nothing, and passing null clears the selection. It is
     * public, so code outside this class can call it.
     */
    fun refreshCalendarView(date: LocalDate?) {
        if (selectedDate != date) {
            val oldDate = selectedDate
            oldDate?.let { mBinder.contentBinding.calendarView.notifyDateChanged(it) }
            selectedDate = date
            date?.let { mBinder.contentBinding.calendarView.notifyDateChanged(it) }
        }
    }

    private fun saveData() {
        val todoTitle = mBinder.contentBinding.titleEdit.text
        // Title and remark are both required. A toast explains which one is missing, and nothing
        // is returned to the caller.
        if (todoTitle.isNullOrEmpty()) {
            showToast(getString(StringResources.device_todo_notitle))
            return
        }
        val todoReMark = mBinder.contentBinding.remarkEdit.text
        if (todoReMark.isNullOrEmpty()) {
            showToast(getString(StringResources.device_todo_noremark))
            return
        }
        mEditToDoChildBean?.let { childBean ->
            childBean.title = mBinder.contentBinding.titleEdit.text.toString()
            childBean.remark = mBinder.contentBinding.remarkEdit.text.toString()
            val timeText = mBinder.contentBinding.timeText.text
            // When the time text equals the "no time" string, the bean stores hour 24, minute 0.
            // Otherwise the "HH:mm" text written by initData or the time dialog is parsed, so
            // "09:05" gives 9 and 5.
            if(timeText == getString(StringResources.device_todo_no_time)) {
                childBean.hour = 24
                childBean.minute = 0
            } else {
                val split = timeText.split(":")
                childBean.hour = Integer.parseInt(split[0])
                childBean.minute = Integer.parseInt(split[1])
            }
            var localDate = LocalDate.now()
            // Both this moment and selectTime are pinned to 23:59:59, so the comparison below
            // works on whole days.
            val currentTime = LocalDateTime.of(localDate.year, localDate.monthValue, localDate.dayOfMonth, 23, 59, 59)
            selectedDate?.let {
                childBean.year = it.year
                childBean.month = it.monthValue
                childBean.day = it.dayOfMonth
            }

            // type is 2 for a day after today, 1 for today and 0 for an earlier day.
            val selectTime = LocalDateTime.of(childBean.year, childBean.month, childBean.day, 23, 59, 59)
            if(selectTime.isAfter(currentTime)) {
                childBean.type = 2
            } else if(localDate.year == childBean.year && localDate.monthValue == childBean.month && localDate.dayOfMonth == childBean.day) {
                childBean.type = 1
            } else {
                childBean.type = 0
            }

            // New entries, and edited ones without a creation time, get the current epoch seconds.
            if (isAdd || childBean.createTimeStamps == 0L) {
                childBean.createTimeStamps = LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()/1000
            }

            //时区获取-结束时间时间戳
            // The timestamps use the system zone's offset at the reminder's own date.
            if(childBean.hour != 24) {
                // A set time gives the epoch seconds of that minute. Hour 24 uses 23:59:00 of the
                // chosen day instead.
                childBean.timestamps = LocalDateTime.of(childBean.year, childBean.month, childBean.day, childBean.hour, childBean.minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000
            } else {
                childBean.timestamps = LocalDateTime.of(childBean.year, childBean.month, childBean.day, 23, 59, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000
            }

            if(childBean.repeatType == 4) { //周执行
                // Bit i of the mask marks weekday i, counted from 0 for Sunday to match
                // DAY_OF_WEEK - 1. For example, 34 has bits 1 and 5 set, which means Monday and
                // Friday.
                val repeatWeekDayMulti = childBean.repeatWeekDayMulti
                val repeatWeekList = arrayListOf<Int>()
                if(repeatWeekDayMulti > 0) {
                    for (i in 0 .. 6) {
                        val left: Int = repeatWeekDayMulti shr i
                        if ((left and 1) == 1) {
                            repeatWeekList.add(i)
                        }
                    }
                }
                // The weekday is read from the creation time when no time is set and from the
                // reminder timestamp otherwise. The shift found below is added to the selected
                // date.
                var timestamps = if(childBean.hour == 24) {
                    childBean.createTimeStamps
                } else {
                    childBean.timestamps
                }
                var calendar = Calendar.getInstance()
                calendar.timeInMillis = (timestamps * 1000)
                var nowWeekDate = calendar[Calendar.DAY_OF_WEEK] - 1
                if (repeatWeekList.size > 0) {
                    // The date moves only when that weekday is not in the mask; otherwise it stays
                    // as chosen.
                    if (repeatWeekList.indexOf(nowWeekDate) == -1) {
                        // On Sunday (0), the first marked weekday is itself the number of days to
                        // add: with Monday and Friday marked, the date moves 1 day to Monday.
                        if(nowWeekDate == 0) {
                            nowWeekDate = repeatWeekList.first()
                        } else {
                            var newDate = -1
                            // With a single marked day, the next occurrence is found by adding 7
                            // when that day is earlier in the week. For example, on Thursday (4)
                            // with only Tuesday (2) marked, 2 becomes 9.
                            if(repeatWeekList.size == 1) {
                                newDate = repeatWeekList.first()
                                if(newDate < nowWeekDate) {
                                    newDate += 7
                                }
                            } else {
                                // This scans forward and wraps modulo 7 to the first marked
                                // weekday. On Wednesday (3) with Monday and Friday marked, it
                                // finds 5. On Saturday (6) with Monday and Tuesday marked, it
                                // finds 1, which then becomes 8.
                                for (i in 0 .. 6) {
                                    val invokeToDate = (nowWeekDate + i) % 7
                                    if(repeatWeekList.indexOf((invokeToDate)) != -1) {
                                        newDate = invokeToDate
                                        break
                                    }
                                }
                                if(newDate < nowWeekDate) {
                                    newDate += 7
                                }
                            }
                            // The shift is the target minus today's weekday. For example, 9 - 4 =
                            // 5 days, or 8 - 6 = 2 days.
                            if(newDate != 0){
                                nowWeekDate = newDate - nowWeekDate
                            } else {
                                nowWeekDate = 0
                            }
                        }
                        // The selected date moves forward by the shift, and the bean's date fields
                        // are rewritten to match.
                        val startDate = LocalDate.of(childBean.year, childBean.month, childBean.day).plusDays(nowWeekDate.toLong())
                        childBean.year = startDate.year
                        childBean.month = startDate.monthValue
                        childBean.day = startDate.dayOfMonth
                        childBean.type = 2 //默认显示代办
                        // Timestamps are recomputed because the date moved; the offset is taken
                        // from the system zone at the new date, with DST included.
                        if (childBean.hour != 24) {
                            childBean.timestamps = LocalDateTime.of(childBean.year, childBean.month, childBean.day, childBean.hour, childBean.minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000
                        } else {
                            childBean.timestamps = LocalDateTime.of(childBean.year, childBean.month, childBean.day, 23, 59, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000
                        }
                    }
                }
            }
        }
        // Reached once both fields are filled, even if no bean is present.
        setResult()
    }

    private fun setResult() {
        val intent = Intent()
        intent.putExtra("todo", mEditToDoChildBean)
        "发送给手环的bean=$mEditToDoChildBean"
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * A weekday picker seeded with the bean's current mask, with item order taken from the
     * device_repeat_id_sort array. A non-zero result stores the mask and sets repeatType to
     * Other().time. A zero result leaves the bean unchanged.
     */
    private fun showContinueSelectRepeatTimeDialog() {
        val intArray: IntArray = resources.getIntArray(ArrayResources.device_repeat_id_sort)
        ToDoRepeatTimeContinueDialog(this, StringResources.device_alarm_recycle_time, intArray, ToDoRepeatTimeEnum.Normal(mEditToDoChildBean?.repeatWeekDayMulti ?: 0)) { itemData, _ ->
            if (itemData.time > 0) {
                mBinder.contentBinding.repeatTimeText.text = getToDoRepeatTimeName(
                    this,
                    ToDoRepeatTimeEnum.Other().time,
                    itemData.time,
                    weekNameList
                )
                mEditToDoChildBean?.repeatType = ToDoRepeatTimeEnum.Other().time
                mEditToDoChildBean?.repeatWeekDayMulti = itemData.time
            }
        }.show()
    }

    /**
     * The current choice is derived from the bean's repeatType and mask. Picking Other opens the
     * weekday picker instead of saving. Any other choice stores its type, clears the mask and
     * closes the dialog.
     */
    private fun showSelectRepeatTimeDialog() {
        val repeatTypeList = buildToDoRepeatTimeList(this)
        val repeatTime = ToDoRepeatTimeEnum.getRepeatTime(
            mEditToDoChildBean?.repeatType ?: 0,
            mEditToDoChildBean?.repeatWeekDayMulti ?: 0
        )
        ToDoRepeatTimeDialog(
            this@ToDoAddActivity,
            StringResources.device_alarm_recycle_time,
            repeatTypeList,
            repeatTime
        ) { itemData, _, dialog ->
            if (itemData.time == ToDoRepeatTimeEnum.Other().time) {
                showContinueSelectRepeatTimeDialog()
            } else {
                mEditToDoChildBean?.repeatType = itemData.time
                mEditToDoChildBean?.repeatWeekDayMulti = 0
                mBinder.contentBinding.repeatTimeText.text = getToDoRepeatTimeName(
                    this,
                    itemData.time,
                    0,
                    weekNameList
                )
                dialog.dismiss()
            }
        }.show()
    }

    /**
     * Seeds the picker with the stored time. An hour outside 0..23, such as 24, is replaced by the
     * hour one hour from now with minute 0. The picked time is written as "HH:mm", which saveData
     * parses back.
     */
    @SuppressLint("SetTextI18n")
    private fun showStartTimeDialog() {
        val time = LocalDateTime.now().plusHours(1)
        var hour = mEditToDoChildBean?.hour ?: 0
        var minute = mEditToDoChildBean?.minute ?: 0
        if (hour < 0 || hour > 23) {
            hour = time.hour
            minute = 0
        }
        SelectTimeDialog(
            this@ToDoAddActivity,
            StringResources.device_todo_remind_time,
            hour,
            minute,
            0,
            0
        ) { mHour, mMinute ->
            mEditToDoChildBean?.hour = mHour
            mEditToDoChildBean?.minute = mMinute
            mBinder.contentBinding.timeText.text =
                "${mHour.pad(2)}:${mMinute.pad(2)}"
        }.show()
    }

    /**
     * Only the icon changes. Clicks still reach saveData, which checks title and remark again.
     */
    fun resetSaveButtonView(clickAble: Boolean) {
        if(clickAble) {
            mBinder.saveButton.setImageResource(DrawableIds.device_svg_confirm)
        } else {
            mBinder.saveButton.setImageResource(DrawableIds.device_svg_confirm_black)
        }
    }
}
