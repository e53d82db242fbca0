package com.caldatro.module_device.setting.activity

import android.view.View
import app.calendar.view.ui.CalendarViewContainer

/**
 * Month header holder with no views of its own.
 */
class MonthHeaderViewHolder(view: View) : CalendarViewContainer(view) {

}
