// Stand-in for kizitonwose CalendarView 1.0.4 (com.github.kizitonwose:CalendarView, not served): only the members this app calls.
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.YearMonth

/** A month and its weeks; each week holds seven days, padded with days of the months around it. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) :
    Comparable<CalendarMonth>, Serializable {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue

    override fun compareTo(other: CalendarMonth): Int = yearMonth.compareTo(other.yearMonth)
}
