// Stand-in for kizitonwose CalendarView 1.0.4 (com.github.kizitonwose:CalendarView, not served): only the members this app calls.
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner) : Serializable {
    val day: Int get() = date.dayOfMonth
}
