// Stand-in for kizitonwose CalendarView 1.0.4 (com.github.kizitonwose:CalendarView, not served): only the members this app calls.
package com.kizitonwose.calendarview.model

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
