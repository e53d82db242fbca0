// Stand-in for kizitonwose CalendarView 1.0.4 (com.github.kizitonwose:CalendarView, not served): only the members this app calls.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/**
 * A RecyclerView of months. Each month shows its header (app:cv_monthHeaderResource) above rows of
 * seven days (app:cv_dayViewResource); app:cv_orientation (horizontal|vertical, default vertical)
 * and app:cv_scrollMode (continuous|paged, default continuous) set how months scroll;
 * app:cv_maxRowCount (1 to 6, default 6) splits a month into items of that many weeks (1: a week strip).
 */
open class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayViewResource = 0
        set(value) { field = value; rebuild() }
    var monthHeaderResource = 0
        set(value) { field = value; rebuild() }
    /**
     * In this stub, orientation, pagedScroll and maxRowCount are read only by setup, so setting
     * them later changes nothing until setup runs again, unlike the library, which applies a new
     * orientation to the running layout manager.
     */
    var orientation = VERTICAL
    var pagedScroll = false
    var maxRowCount = 6

    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; rebuild() }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; rebuild() }
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private var months: List<CalendarMonth> = emptyList()
    private var lastScrolledMonth: CalendarMonth? = null

    init {
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                when (attrs.getAttributeName(i)) {
                    "cv_dayViewResource" -> dayViewResource = attrs.getAttributeResourceValue(i, 0)
                    "cv_monthHeaderResource" -> monthHeaderResource = attrs.getAttributeResourceValue(i, 0)
                    "cv_orientation" -> orientation = if (attrs.getAttributeIntValue(i, 1) == 0) HORIZONTAL else VERTICAL
                    "cv_scrollMode" -> pagedScroll = attrs.getAttributeIntValue(i, 0) == 1
                    "cv_maxRowCount" -> maxRowCount = attrs.getAttributeIntValue(i, 6)
                }
            }
        }
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrollListenerIfNeeded()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var ym = startMonth
        while (ym <= endMonth) {
            buildMonth(ym, firstDayOfWeek).weekDays.chunked(maxRowCount).forEach { list.add(CalendarMonth(ym, it)) }
            ym = ym.plusMonths(1)
        }
        months = list
        lastScrolledMonth = null
        layoutManager = LinearLayoutManager(context, orientation, false)
        if (pagedScroll && onFlingListener == null) PagerSnapHelper().attachToRecyclerView(this)
        adapter = MonthAdapter()
        post { notifyMonthScrollListenerIfNeeded() }
    }

    private fun buildMonth(ym: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = ym.atDay(1)
        val inDays = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        var date = first.minusDays(inDays.toLong())
        val weeks = ArrayList<List<CalendarDay>>()
        while (date.yearMonth <= ym) {
            val week = ArrayList<CalendarDay>(7)
            repeat(7) {
                val owner = when {
                    date.yearMonth < ym -> DayOwner.PREVIOUS_MONTH
                    date.yearMonth > ym -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                week.add(CalendarDay(date, owner))
                date = date.plusDays(1)
            }
            weeks.add(week)
        }
        return CalendarMonth(ym, weeks)
    }

    private fun rebuild() {
        if (adapter != null) adapter = MonthAdapter()
    }

    private fun indexOf(ym: YearMonth) = months.indexOfFirst { it.yearMonth == ym }

    fun scrollToMonth(month: YearMonth) {
        val pos = indexOf(month)
        if (pos >= 0) {
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pos, 0)
            post { notifyMonthScrollListenerIfNeeded() }
        }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val pos = indexOf(month)
        if (pos >= 0) smoothScrollToPosition(pos)
    }

    /** Scrolls to the item that shows the date as a day of its own month. */
    fun scrollToDate(date: LocalDate) {
        val pos = months.indexOfFirst { m -> m.weekDays.any { w -> w.any { it.date == date && it.owner == DayOwner.THIS_MONTH } } }
        if (pos >= 0) {
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pos, 0)
            post { notifyMonthScrollListenerIfNeeded() }
        }
    }

    /**
     * In this stub it scrolls to the first item of the date's month, so when maxRowCount is below
     * 6, a date in a later week is not brought into view, unlike the library, which scrolls to the
     * item holding the date.
     */
    fun smoothScrollToDate(date: LocalDate) = smoothScrollToMonth(date.yearMonth)

    /** Rebinds every month that shows the date, as a day of its own month or as a padding day. */
    fun notifyDateChanged(date: LocalDate) {
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) adapter?.notifyItemChanged(index)
        }
    }

    fun notifyMonthChanged(month: YearMonth) {
        months.forEachIndexed { index, m -> if (m.yearMonth == month) adapter?.notifyItemChanged(index) }
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun findFirstVisibleMonth(): CalendarMonth? {
        val pos = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: NO_POSITION
        return months.getOrNull(pos)
    }

    private fun notifyMonthScrollListenerIfNeeded() {
        val visible = findFirstVisibleMonth() ?: return
        if (visible != lastScrolledMonth) {
            lastScrolledMonth = visible
            monthScrollListener?.invoke(visible)
        }
    }

    private class MonthHolder(
        val root: LinearLayout,
        val header: ViewContainer?,
        val rows: List<LinearLayout>,
        val days: List<List<ViewContainer>>
    ) : RecyclerView.ViewHolder(root)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context)
            root.orientation = LinearLayout.VERTICAL
            val width = if (orientation == HORIZONTAL) LayoutParams.MATCH_PARENT else LayoutParams.MATCH_PARENT
            root.layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT)
            var header: ViewContainer? = null
            val headerBinder = monthHeaderBinder
            if (monthHeaderResource != 0 && headerBinder != null) {
                val v = inflater.inflate(monthHeaderResource, root, false)
                root.addView(v)
                header = headerBinder.create(v)
            }
            val rows = ArrayList<LinearLayout>()
            val days = ArrayList<List<ViewContainer>>()
            val binder = dayBinder
            repeat(maxRowCount) {
                val row = LinearLayout(parent.context)
                row.orientation = LinearLayout.HORIZONTAL
                val cells = ArrayList<ViewContainer>()
                if (dayViewResource != 0 && binder != null) {
                    repeat(7) {
                        val v = inflater.inflate(dayViewResource, row, false)
                        val h = v.layoutParams?.height?.takeIf { it > 0 } ?: LinearLayout.LayoutParams.WRAP_CONTENT
                        // Each day takes a seventh of the row's width and keeps the height its
                        // layout gives, or wraps its content; the library by default makes each
                        // day square, as tall as a seventh of the calendar's width.
                        v.layoutParams = LinearLayout.LayoutParams(0, h, 1f)
                        row.addView(v)
                        cells.add(binder.create(v))
                    }
                }
                root.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                rows.add(row)
                days.add(cells)
            }
            return MonthHolder(root, header, rows, days)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            holder.header?.let { (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.bind(it, month) }
            val binder = dayBinder as DayBinder<ViewContainer>?
            holder.rows.forEachIndexed { index, row ->
                val week = month.weekDays.getOrNull(index)
                row.visibility = if (week == null) View.GONE else View.VISIBLE
                if (week != null && binder != null) {
                    holder.days[index].forEachIndexed { i, container -> binder.bind(container, week[i]) }
                }
            }
        }
    }
}
