/*
 * Holds a month header view without binding any child views.
 */
package com.caldatro.module_device.setting.activity

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer

class MonthHeaderViewHolder(view: View) : ViewContainer(view) {

}
