package com.caldatro.module_device.setting.activity

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer
import app.resources3.StringResources
import com.kizitonwose.calendarview.model.CalendarDay
import java.time.format.DateTimeFormatter

class DayViewContainer(private val activity: ToDoAddActivity, view: View) : ViewContainer(view) {

    // With ViewBinding
    val binding = com.caldatro.module_device.databinding.DeviceCalendarDayItemBinding.bind(view)
    val dayText = binding.tvDay
    val backgroundView = binding.ivBg
    val dotView = binding.ivDot

    /**
     * This must be assigned before the cell can be clicked, since onDayClick reads it and an
     * unassigned lateinit throws.
     */
    lateinit var day: CalendarDay

    init {
        view.setOnClickListener { onDayClick(this, activity, it) }
    }

    /**
     * Dates before activity.todayDate are ignored. Any other date makes the activity redraw the
     * calendar for it, and the date text then shows it in the device_yyyyMMDD pattern.
     */
    private fun onDayClick(container: DayViewContainer, activity: ToDoAddActivity, view: View) {
        // Handle day clicks
        if (container.day.date
                .isBefore(activity.todayDate)
        ) return// 已经过期的了
        activity.refreshCalendarView(container.day.date)
        container.day.date.toString()
        activity.mBinder.contentBinding.dateText.setText(container.day.date.format(
            DateTimeFormatter.ofPattern(activity.getString(StringResources.device_yyyyMMDD))
        ))
    }

}
