/*
 * Supplies the calendar's month headers. create wraps each header view in the activity's
 * WeekTitleHolder, and bind does nothing, so headers show only their static layout whatever the
 * month.
 */
package com.caldatro.module_home.view.activity

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity.WeekTitleHolder

class WeekTitleHeaderBinder : MonthHeaderFooterBinder<WeekTitleHolder> {
    override fun create(view: View): WeekTitleHolder {
        return WeekTitleHolder(view)
    }

    override fun bind(container: WeekTitleHolder, month: CalendarMonth) {
    }
}
