/*
 * Provides month headers for the calendar view, creating one MonthHeaderViewHolder per header
 * view; bind fills in nothing per month.
 */
package com.caldatro.module_device.setting.activity

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder

class MonthHeaderBinder : MonthHeaderFooterBinder<MonthHeaderViewHolder> {
    override fun create(view: View) = MonthHeaderViewHolder(view)

    override fun bind(container: MonthHeaderViewHolder, month: CalendarMonth) {
    }

}
