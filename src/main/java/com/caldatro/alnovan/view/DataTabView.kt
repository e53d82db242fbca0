/*
 * Builds a header with four period tabs (day, week, month and year). Each tab has its own
 * horizontal, page-snapping TabDateRecycleView whose items are Int offsets back from the present,
 * with the newest offset at the right end. The constructor inflates the layout, binds the views
 * and clicks the day tab, but the lists only get adapters when setDataLoad or setIAdapterGet
 * passes a TabSelectBase to initRecycleView. When a list settles after a scroll, its listener
 * turns the visible offset into a date range through getDates. The range is stored on the list,
 * written to tvDataSection and reported to the TabSelectBase, and older offsets are prepended as
 * the user nears the left end. currentTabDate is the shared state that picks which list
 * currRecycleView, the arrows and the date label act on.
 */
package com.caldatro.alnovan.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import base.lib.core.R
import app.ui.widget.BaseTabBinding
import app.ui.widget.TabSelectBase
import app.log.DateUtils
import com.caldatro.alnovan.common.recycleView.CommonAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.ranges.IntProgression
import androidx.core.content.ContextCompat

class DataTabView : LinearLayout {
    /**
     * Listener kept by initRecycleView; until then it is null and selectTab skips the tabSelect
     * callback.
     */
    private var tabSelect: TabSelect? = null
    lateinit var ivLeft: ImageView
    lateinit var ivRight: ImageView
    private lateinit var tvMonth: UnderLineTextView
    private lateinit var tvYear: UnderLineTextView
    private lateinit var tvWeek: UnderLineTextView
    lateinit var tvDay: UnderLineTextView
    lateinit var tvDataSection: TextView
    lateinit var listDay: TabDateRecycleView
    lateinit var listWeek: TabDateRecycleView
    lateinit var listMonth: TabDateRecycleView
    lateinit var listYear: TabDateRecycleView

    /**
     * Full year/month/day pattern, used for the day, week and month labels.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd")

    /**
     * Year and month only, used for the year tab's label.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormat1 = SimpleDateFormat("yyyy/MM")
    /**
     * Selected period; currRecycleView, checkRightBtnVisible, lastOrNext and showDateSection all
     * read it, and selectTab is the only method here that assigns it.
     */
    var currentTabDate = TabDateEnum.DAY
    /**
     * Text colors that setTabStyle applies to the selected and unselected tabs; loaded from
     * resources in the constructor and replaced by setTabTextColor.
     */
    var selectTextColor = 0
    var unSelectTextColor: Int = 0

    /**
     * Set to 1 by the constructor and overwritten by setDataLoad.
     */
    var curaType = 0


    /**
     * Shows the right arrow unless the current list's last visible item is the adapter's final
     * position, which holds the newest offset, so nothing lies further right. With an empty
     * adapter both compared values are -1, so the arrow hides. INVISIBLE keeps the arrow's space
     * in the layout.
     */
    private fun checkRightBtnVisible() {
        val recycleView = currRecycleView
        recycleView.layoutManager ?: return
        val layoutManager = recycleView.layoutManager as LinearLayoutManager
        val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val integer = recycleView.adapter!!.itemCount
        val b = !(findLastVisibleItemPosition == integer - 1)
        ivRight.visibility = if (b) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Gives each of the four lists its own layout manager (also stored on its adapter) and an
     * initial range from getDates(type, 0). It then attaches a PagerSnapHelper, starts the list on
     * its last item (the newest offset) and adds an idle listener that recomputes the range. Lists
     * have no start date until this runs.
     */
    private fun <V : ViewDataBinding> initRecycleView(tabListener: TabSelectBase<V>) {
        tabSelect = tabListener
        val manager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        val manager1 = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val manager2 = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val manager3 = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val tde = TabDateEnum.DAY
        val adapter = tabListener.createTabAdapter(tde)
        adapter.layoutManager = manager
        val tde1 = TabDateEnum.WEEK
        val adapter1 = tabListener.createTabAdapter(tde1)
        adapter1.layoutManager = manager1
        val adapter2 = tabListener.createTabAdapter(TabDateEnum.MONTH)
        adapter2.layoutManager = manager2
        val adapter3 = tabListener.createTabAdapter(TabDateEnum.YEAR)
        adapter3.layoutManager = manager3
        listDay.setItemViewCacheSize(5)
        listDay.setLayoutManager(manager)
        listDay.setAdapter(adapter)
        // Offset 0 is the newest period; a day's start and end are both dates[0].
        var dates = getDates(tde, 0)
        listDay.setStartDate(dates[0])
        listDay.setEndDate(dates[0])
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(listDay)
        // Starts on the right end; older offsets lie to the left.
        listDay.scrollToPosition(adapter.itemCount - 1)

        listDay.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != 0) return  //停下了， 可以监听lastPostion了

                // Reached only once scrolling is idle; the arrow is refreshed first because the
                // list may have reached or left its newest item.
                checkRightBtnVisible()
                var findLastVisibleItemPosition = 0
                // The last visible position counts as the current page, and its item value is the
                // day offset passed to getDates.
                findLastVisibleItemPosition = manager.findLastVisibleItemPosition()
                val index = adapter.getItem(findLastVisibleItemPosition)
                listDay.setCurrentIndex(index)
                val tde = TabDateEnum.DAY
                val dates = getDates(tde, index)
                tvDataSection.text = dateFormat.format(dates[0])
                listDay.setStartDate(dates[0])
                listDay.setEndDate(dates[0])
                tabListener.onTabDateRangeChanged(tde, dates[0], dates[0])
                if (findLastVisibleItemPosition == 0) { //滑到最前面时，在前面加载更早一天的数据
                    adapter.addItem(0, index + 1) //往前面加1项，然后让加载的item位置+1
                    adapter.notifyItemInserted(0)
                    // Pre-increment so the scroll target and the gap checks below use the shifted
                    // position of the same item; e.g. offset 4 at position 0 moves to position 1
                    // once 5 is prepended.
                    listDay.scrollToPosition(++findLastVisibleItemPosition)
                }
                // Fills holes around the shown item so paging steps one day at a time, keeping the
                // list descending. For [5,3,0] showing 3 at position 1: the next item 0 is below
                // 2, so 2 goes after it; the previous item 5 is above 4, so 4 goes before it,
                // giving [5,4,3,2,0]. Nothing is filled at offset 0.
                if (index > 0) {
                    if (findLastVisibleItemPosition < adapter.itemCount - 1) {
                        val indexNext = adapter.getItem(findLastVisibleItemPosition + 1)
                        val indexLast =
                            if (findLastVisibleItemPosition <= 0) -1 else adapter.getItem(
                                findLastVisibleItemPosition - 1
                            )
                        // The insert after the current item runs first, because inserting before
                        // it would shift the position this check uses.
                        if (indexNext < index - 1) {
                            adapter.addItem(findLastVisibleItemPosition + 1, index - 1)
                            adapter.notifyItemInserted(findLastVisibleItemPosition + 1)
                        }
                        // indexLast > 0 also excludes the -1 used when there is no previous item.
                        if (indexLast > 0 && indexLast > index + 1) {
                            adapter.addItem(findLastVisibleItemPosition, index + 1) //往前面加1项，然后让加载的item位置+1
                            adapter.notifyItemInserted(findLastVisibleItemPosition)
                        }
                    }
                }
            }
        })

        listWeek.setItemViewCacheSize(12)
        listWeek.setLayoutManager(manager1)
        listWeek.setAdapter(adapter1)
        dates = getDates(tde1, 0)
        listWeek.setStartDate(dates[1])
        listWeek.setEndDate(dates[0])
        PagerSnapHelper().attachToRecyclerView(listWeek)
        listWeek.scrollToPosition(adapter1.itemCount - 1)
        listWeek.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != 0) return
                checkRightBtnVisible()
                var findLastVisibleItemPosition = 0
                findLastVisibleItemPosition = manager1.findLastVisibleItemPosition()
                val index = adapter1.getItem(findLastVisibleItemPosition)
                listWeek.setCurrentIndex(index)
                val tde = TabDateEnum.WEEK
                val dates = getDates(tde, index)
                // Week pages run from weekStart (dates[1]) to dates[0].
                listWeek.setStartDate(dates[1])
                listWeek.setEndDate(dates[0])
                tabListener.onTabDateRangeChanged(tde, dates[1], dates[0])
                tvDataSection.text = dateFormat.format(dates[1]) + "~" + dateFormat.format(
                        dates[0]
                )
                // When position 2 becomes the last visible one, the next older offset is
                // prepended. It is itemCount, which is the next offset while items run from
                // itemCount-1 down to 0, e.g. [4,3,2,1,0] gains 5. Scrolling one past the old
                // position keeps the same item in view after the shift.
                if (manager1.findLastVisibleItemPosition() == 2) {
                    adapter1.addItem(0, adapter1.itemCount)
                    adapter1.notifyItemInserted(0)
                    listWeek.scrollToPosition(manager1.findLastVisibleItemPosition() + 1)
                }
            }
        })

        listMonth.setItemViewCacheSize(12)
        listMonth.setLayoutManager(manager2)
        listMonth.setAdapter(adapter2)
        dates = getDates(TabDateEnum.MONTH, 0)
        listMonth.setStartDate(dates[2])
        listMonth.setEndDate(dates[0])
        PagerSnapHelper().attachToRecyclerView(listMonth)
        listMonth.scrollToPosition(adapter2.itemCount - 1)
        listMonth.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != 0) return
                checkRightBtnVisible()
                val findLastVisibleItemPosition: Int
                findLastVisibleItemPosition = manager2.findLastVisibleItemPosition()
                val index = adapter2.getItem(findLastVisibleItemPosition)
                listMonth.setCurrentIndex(index)
                val tde = TabDateEnum.MONTH
                val dates = getDates(tde, index)
                // Month pages run from monthStart (dates[2]) to dates[0].
                listMonth.setStartDate(dates[2])
                listMonth.setEndDate(dates[0])
                tabListener.onTabDateRangeChanged(tde, dates[2], dates[0])
                tvDataSection.text = dateFormat.format(dates[2]) + "~" + dateFormat.format(
                        dates[0]
                )
                // Same prepend rule as the week list.
                if (manager2.findLastVisibleItemPosition() == 2) {
                    adapter2.addItem(0, adapter2.itemCount)
                    adapter2.notifyItemInserted(0)
                    listMonth.scrollToPosition(manager2.findLastVisibleItemPosition() + 1)
                }
            }
        })

        listYear.setItemViewCacheSize(12)
        listYear.setLayoutManager(manager3)
        listYear.setAdapter(adapter3)
        dates = getDates(TabDateEnum.YEAR, 0)
        listYear.setStartDate(dates[3])
        listYear.setEndDate(dates[0])
        PagerSnapHelper().attachToRecyclerView(listYear)
        listYear.scrollToPosition(adapter3.itemCount - 1)
        listYear.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != 0) return
                checkRightBtnVisible()
                val findLastVisibleItemPosition: Int
                findLastVisibleItemPosition = manager3.findLastVisibleItemPosition()
                val index = adapter3.getItem(findLastVisibleItemPosition)
                listYear.setCurrentIndex(index)
                val tde = TabDateEnum.YEAR
                val dates = getDates(tde, index)
                listYear.setStartDate(dates[3])
                listYear.setEndDate(dates[0])
                tabListener.onTabDateRangeChanged(tde, dates[3], dates[0])
                // dateFormat1 shows only year and month for year ranges.
                tvDataSection.text = dateFormat1.format(dates[3]) + "~" + dateFormat1.format(
                        dates[0]
                )
                // Same prepend rule as the week list.
                if (manager3.findLastVisibleItemPosition() == 2) {
                    adapter3.addItem(0, adapter3.itemCount)
                    adapter3.notifyItemInserted(0)
                    listYear.scrollToPosition(manager3.findLastVisibleItemPosition() + 1)
                }
            }
        })
        // Reports an initial day range with the current time as both start and end; tde is still
        // DAY here.
        tabListener.onTabDateRangeChanged(tde, Date(), Date())
    }

    /**
     * Each !! makes an id missing from data_tab_view_layout fail during construction rather than
     * later.
     */
    private fun initView() {
        tvDay = findViewById<UnderLineTextView>(R.id.tv_day)!!
        tvWeek = findViewById<UnderLineTextView>(R.id.tv_week)!!
        tvMonth = findViewById<UnderLineTextView>(R.id.tv_month)!!
        tvYear = findViewById<UnderLineTextView>(R.id.tv_year)!!
        ivLeft = findViewById<ImageView>(R.id.iv_left)!!
        ivRight = findViewById<ImageView>(R.id.iv_right)!!
        tvDataSection = findViewById<TextView>(R.id.tv_data_section)!!
        listDay = findViewById<TabDateRecycleView>(R.id.listDay)!!
        listWeek = findViewById<TabDateRecycleView>(R.id.listWeek)!!
        listMonth = findViewById<TabDateRecycleView>(R.id.listMonth)!!
        listYear = findViewById<TabDateRecycleView>(R.id.listYear)!!
    }

    /**
     * Tab labels in day, week, month, year order, filled once in the constructor after initView
     * and walked by setTabStyle.
     */
    private val dataTabList: List<UnderLineTextView>

    constructor(context: Context) : this(context, null) {}
    /**
     * Order matters: views must be found before dataTabList and the listeners are built, and
     * performClick only reaches selectTab after initViewEvent sets the handlers. That click runs
     * before any adapter exists, so tabSelect is null; if listDay has no start date yet, selectTab
     * returns before styling the tabs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        selectTextColor = ContextCompat.getColor(context, R.color.white)
        unSelectTextColor = ContextCompat.getColor(context, R.color.color_e95c2a)
        curaType = 1
        orientation = VERTICAL
        // addViewInLayout adds the inflated tree as the first child without requesting a new
        // layout pass.
        addViewInLayout(
                LayoutInflater.from(context).inflate(
                        R.layout.data_tab_view_layout,
                        null,
                        false
                ), 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        initView()
        dataTabList = mutableListOf(tvDay, tvWeek, tvMonth, tvYear)
        initViewEvent()
        tvDay.performClick()
    }

    private fun initViewEvent() {
        // The left arrow pages toward older offsets (true), the right arrow toward newer ones;
        // each tab click passes that tab's own stored range.
        ivLeft.setOnClickListener {
            lastOrNext(true)
        }
        ivRight.setOnClickListener {
            lastOrNext(false)
        }

        tvDay.setOnClickListener {
            selectTab(TabDateEnum.DAY, it.id, listDay.startDate, listDay.endDate)
        }
        tvWeek.setOnClickListener {
            selectTab(TabDateEnum.WEEK, it.id, listWeek.startDate, listWeek.endDate)
        }
        tvMonth.setOnClickListener {
            selectTab(TabDateEnum.MONTH, it.id, listMonth.startDate, listMonth.endDate)
        }
        tvYear.setOnClickListener {
            selectTab(TabDateEnum.YEAR, it.id, listYear.startDate, listYear.endDate)
        }
    }

    /**
     * Pages the current list by its inner width (width minus horizontal padding); the list's idle
     * listener then updates the dates. Left does nothing when the last visible item is already
     * position 0, right when it is the final item.
     */
    private fun lastOrNext(isLast: Boolean) {
        val listDayOrCurrent =
                currRecycleView
        val layoutManager = listDayOrCurrent.layoutManager as LinearLayoutManager
        val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val i =
                listDayOrCurrent.width - listDayOrCurrent.paddingLeft - listDayOrCurrent.paddingRight
        if (isLast) {
            if (findLastVisibleItemPosition > 0) {
                listDayOrCurrent.smoothScrollBy(-i, 0)
            }
        } else {
            val integer = listDayOrCurrent.adapter!!.itemCount
            if (findLastVisibleItemPosition < integer - 1) {
                listDayOrCurrent.smoothScrollBy(i, 0)
            }
        }
    }

    //主要用来初始化数据集合，比如生成从现在起，目前生成k条按日历刻度下的Calendar实例数据。用来显示 日，周，月，年
    private fun produceCanlendarList(
            indexList: IntProgression,
            field: Int,
            isReduce: Boolean = true,
            calendar: Calendar = Calendar.getInstance()
    ): List<Calendar> {
        // Each Calendar copies calendar's time and moves it by index steps of field, backwards
        // when isReduce is true. For example, 0..2 with Calendar.DAY_OF_MONTH gives now, one day
        // earlier and two days earlier. The base calendar itself is not changed.
        val i = if (isReduce) -1 else 1
        return ArrayList<Calendar>(10).apply {
            for (index in indexList) {
                Calendar.getInstance().apply {
                    this.timeInMillis = calendar.timeInMillis
                    add(field, index * i)
                    // Calendar.add needs two arguments, so this call resolves to the outer list's
                    // add and appends the copy.
                    add(this)
                }
            }
        }
    }

    //tabDateEnum 选中的TabDateEnum类型，viewId 选中tab的视图id，startDate/endDate 当前列表的开始与结束日期
    private fun selectTab(
            tabDateEnum: TabDateEnum = TabDateEnum.DAY,
            viewId: Int= R.id.tv_day,
            startDate: Date?,
            endDate: Date?
    ) {
        // The listener gets the dates passed in, read from the clicked list; the code below reads
        // that same list again through currRecycleView, which now follows the new currentTabDate.
        currentTabDate = tabDateEnum
        tabSelect?.tabSelect(tabDateEnum, startDate, endDate)
        val recycleView = currRecycleView
        // With no start date yet, the label, underline and list visibility stay as they were.
        recycleView.startDate ?: return
        showDateSection(recycleView.startDate, recycleView.endDate)
        setTabStyle(viewId)
        // Hides every list and then shows the selected one; INVISIBLE keeps their layout space.
        listDay.visibility = View.INVISIBLE
        listWeek.visibility = View.INVISIBLE
        listMonth.visibility = View.INVISIBLE
        listYear.visibility = View.INVISIBLE
        when (tabDateEnum) {
            TabDateEnum.DAY -> listDay.visibility = View.VISIBLE
            TabDateEnum.WEEK -> listWeek.visibility = View.VISIBLE
            TabDateEnum.MONTH -> listMonth.visibility = View.VISIBLE
            TabDateEnum.YEAR -> listYear.visibility = View.VISIBLE
        }
        // The arrow is checked against the newly shown list.
        checkRightBtnVisible()
    }

    /**
     * Underlines and colors the tab whose id equals viewId and resets the rest; an id matching no
     * tab leaves all four unselected.
     */
    private fun setTabStyle(viewId: Int) {
        for (tabName in dataTabList) {
            val drawUnderLine: Boolean
            drawUnderLine = tabName.id == viewId //如果view的id为选中的id，则为true
            tabName.setDrawUnderLine(drawUnderLine)
            tabName.setTextColor(if (drawUnderLine) selectTextColor else unSelectTextColor)
        }
    }


    /**
     * The format follows currentTabDate, not the dates' span, so selectTab sets it first. The
     * dates are also written back to the current list.
     */
    private fun showDateSection(startDate: Date, endDate: Date) {
        if (currentTabDate == TabDateEnum.DAY) {
            tvDataSection.text = dateFormat.format(startDate)
        } else if (currentTabDate == TabDateEnum.YEAR) {
            val s = dateFormat1.format(startDate)
            val s1 = dateFormat1.format(endDate)
            tvDataSection.text = "$s~$s1"
        } else {
            val s = dateFormat.format(startDate)
            val s1 = dateFormat.format(endDate)
            tvDataSection.text = "$s~$s1"
        }
        currRecycleView.startDate = startDate
        currRecycleView.endDate = endDate
    }

    /**
     * Re-reads currentTabDate on every call, so callers get the list for the tab selected at that
     * moment.
     */
    val currRecycleView: TabDateRecycleView
        get() = when (currentTabDate) {
            TabDateEnum.DAY -> listDay
            TabDateEnum.WEEK -> listWeek
            TabDateEnum.MONTH -> listMonth
            TabDateEnum.YEAR -> listYear
        }

    /**
     * Passes the flag to all four lists; a ViewGroup forwards it to its parents, so they stop or
     * resume intercepting touch events.
     */
    fun requestDisallowInterceptTouchEventList(disallowIntercept: Boolean) {
        listDay.requestDisallowInterceptTouchEvent(disallowIntercept)
        listWeek.requestDisallowInterceptTouchEvent(disallowIntercept)
        listMonth.requestDisallowInterceptTouchEvent(disallowIntercept)
        listYear.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    /**
     * Moves the day list to the offset DateUtils.daysBetween gives for date, inserting that offset
     * when absent. initRecycleView must run first, because the cast fails while listDay has no
     * adapter.
     */
    fun selectDay(date: Date) {
        val b1 = DateUtils.daysBetween(Date(), date)
        @Suppress("UNCHECKED_CAST")
        val adapter = listDay.adapter as DataTabAdapter<ViewDataBinding>
        if (adapter.contentDatas.contains(b1)) {
            val indexOf = adapter.contentDatas.indexOf(b1)
            adapter.notifyDataSetChanged()
            listDay.smoothScrollToPosition(indexOf)
        } else {
            val size = adapter.contentDatas.size
            // Counts items greater than b1, which in a descending list is b1's sorted slot. For
            // [5,3,0] and b1 = 2, two items are greater, so 2 goes to index 2, giving [5,3,2,0].
            var index = 0


            for (i in 0..size - 1) {
                val i1 = adapter.contentDatas[i] as Int
                if (i1 > b1) {
                    index++
                }
            }
            adapter.contentDatas.add(index, b1)
            adapter.notifyDataSetChanged()
            listDay.smoothScrollToPosition(index)
        }
    }
    /**
     * Records curaType (default 1) before wiring the lists; otherwise the same as setIAdapterGet.
     */
    fun <V : ViewDataBinding> setDataLoad(value: BaseTabBinding<V>, curaType: Int = 1) {
        this.curaType = curaType
        initRecycleView(value)
    }

    /**
     * Wires the lists and leaves curaType unchanged.
     */
    fun <V : ViewDataBinding> setIAdapterGet(iDataTabListenner: TabSelectBase<V>) {

        initRecycleView(iDataTabListenner)
    }



    /**
     * Sets the select and unselect colors on each tab view and invalidates it to redraw; the text
     * colors are set separately by setTabTextColor.
     */
    fun setTabColor(selectColor: Int, unSelectColor: Int) {
        tvDay.apply {
            setSelectColor(selectColor)
            setUnselectColor(unSelectColor)
            invalidate()
        }
        tvWeek.apply {
            setSelectColor(selectColor)
            setUnselectColor(unSelectColor)
            invalidate()
        }
        tvMonth.apply {
            setSelectColor(selectColor)
            setUnselectColor(unSelectColor)
            invalidate()
        }
        tvYear.apply {
            setSelectColor(selectColor)
            setUnselectColor(unSelectColor)
            invalidate()
        }
    }

    /**
     * Stores the new text colors and reapplies them at once, using the tab id that matches
     * currentTabDate.
     */
    fun setTabTextColor(selectTextColor: Int, unSelectTextColor: Int) {
        this.selectTextColor = selectTextColor
        this.unSelectTextColor = unSelectTextColor
        val tabId = when (currentTabDate) {
            TabDateEnum.DAY -> {
                R.id.tv_day
            }
            TabDateEnum.WEEK -> {
                R.id.tv_week
            }
            TabDateEnum.MONTH -> {
                R.id.tv_month
            }
            TabDateEnum.YEAR -> {
                R.id.tv_year
            }
        }
        setTabStyle(tabId)

    }


    /**
     * Keeps getDates independent of any view, so DataTabAdapter can call it too.
     */
    companion object {
        /**
         * 当前日期是第index天
         */
        fun getDates(tabType: TabDateEnum, index: Int): Array<Date> {
            // Returns [end, weekStart, monthStart, yearStart] for an offset, with every start
            // derived from endDate; callers pick the start for their tab. Week and month ends step
            // by the window size: week index 0 uses subtractDays(now, 1) and index 2 uses 15.
            // Month index 2 uses 2*29+1 = 59, matching the 28-day step back to monthStart.
            val endDate: Date = when (tabType) {
                TabDateEnum.DAY -> DateUtils.subtractDays(Date(), index)
                TabDateEnum.WEEK -> DateUtils.subtractDays(Date(), index * 7 + 1)
                TabDateEnum.MONTH -> DateUtils.subtractDays(Date(), index * 29 + 1)
                // Year pages end on the last day of a month taken from getDateArrayDaysAgo(1),
                // with index counting whole years back.
                TabDateEnum.YEAR -> DateUtils.lastDayOfMonth(
                    DateUtils.getDateArrayDaysAgo(1)[0] - index,
                    DateUtils.getDateArrayDaysAgo(1)[1]
                )
            }
            val weekStart = DateUtils.subtractDays(endDate, 6)
            val monthStart = DateUtils.subtractDays(endDate, 28)
            val year: Int = DateUtils.toYmdArray(endDate)[0]
            var month: Int = DateUtils.toYmdArray(endDate)[1]
            // Builds a twelve-month window ending in endDate's month: month minus 11, plus 12 when
            // not positive, in the previous year unless the end month is 12. For example, end
            // month 3 gives -8, wrapped to 4 of the previous year; end month 12 gives 1 of the
            // same year.
            val preYear = if (month != 12) year - 1 else year
            month -= 11
            val yearStart = DateUtils.firstDayOfMonth(preYear, if (month > 0) month else month + 12)
            return arrayOf(endDate, weekStart, monthStart, yearStart)
        }
    }

    /**
     * 主要作用是统一设置实现适配器类的构造函数和抽象方法
     */
    abstract class DataTabAdapter<V : ViewDataBinding> : CommonAdapter<Int, V>(null, 0) {
        /**
         * Chooses which range start bindItem uses; reading it before it is set throws.
         */
        lateinit var tabType:TabDateEnum
        /**
         * Set by DataTabView.initRecycleView to the manager of the list showing this adapter.
         */
        lateinit var  layoutManager:LinearLayoutManager
        /**
         * Turns an item's offset t into its range through getDates and hands it to bindDates. For
         * example, a MONTH item with t = 1 gets dates[2] to dates[0] of getDates(MONTH, 1).
         */
        open fun  bindItem(binding: V, t: Int, position: Int) {

            val dates = getDates(tabType, t)
            val endDate =
                dates[0]
            val startDate: Date = when (tabType) {
                TabDateEnum.DAY -> dates[0]
                TabDateEnum.WEEK -> dates[1]
                TabDateEnum.MONTH -> dates[2]
                TabDateEnum.YEAR -> dates[3]
            }
            bindDates(startDate, endDate, binding, t)
        }

        /**
         * Routes every contentConvert call through bindItem, so overriding bindItem changes how
         * all items bind.
         */
        override fun contentConvert(binding: V, t: Int, position: Int) {
            bindItem(binding, t, position)
        }
        /**
         * Subclass hook that fills the binding for one range; t is the raw offset.
         */
        abstract fun bindDates( startDate : Date,endDate: Date, binding: V, t: Int)


    }
}
