/*
 * Fills each month header: create wraps the view in CalendarHeaderHolder, and bind shows the
 * month's name and hides the holder's icon and text.
 */
package com.caldatro.module_home.view.activity

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import java.time.format.TextStyle
import java.util.Locale

class MonthHeaderBinder : MonthHeaderFooterBinder<SelectMonthWomanCalendarActivity.CalendarHeaderHolder> {
    override fun create(view: View) = SelectMonthWomanCalendarActivity.CalendarHeaderHolder(view)
    override fun bind(container: SelectMonthWomanCalendarActivity.CalendarHeaderHolder, month: CalendarMonth) {
        // Full month name in the device's default locale; the year is not shown.
        container.titleText.text = month.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        container.calendarIcon.visibility=View.GONE
        container.calendarText.visibility=View.GONE
    }
}
