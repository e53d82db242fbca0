/*
 * Holds one calendar day cell, whose layout is bound once when the cell view is created. The
 * activity assigns day before each display, and a click on a current-month day hands that date to
 * the activity's selectDate.
 */
package com.caldatro.module_home.view.activity

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer
import com.blankj.utilcode.util.LogUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.caldatro.module_home.databinding.ViewCalendarWomanDayItemBinding
import com.brarivia.lib_base.utils.getLogTag

class DayViewHolder(
    private val activity: WomanHealthDetailsActivity,
    view: View
) : ViewContainer(view) {

    /**
     * Must be set before the cell can be clicked, because the listener reads it and an unset
     * lateinit property throws.
     */
    lateinit var day: CalendarDay

    val binding = ViewCalendarWomanDayItemBinding.bind(view)

    init {
        // Only days of the displayed month can be selected
        view.setOnClickListener {
            if (day.owner == DayOwner.THIS_MONTH) {
                activity.selectDate(day.date)
                LogUtils.d(this.getLogTag(), "点击了日期时间 ${day.date.year}    ${day.date.monthValue}")
            }
        }

    }

}
