// Stand-in for kizitonwose CalendarView 1.0.4 (com.github.kizitonwose:CalendarView, not served): only the members this app calls.
package com.kizitonwose.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)
