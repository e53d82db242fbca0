/*
 * Lists the repeat modes, each with a display string resource; EMPTY holds resource id 0.
 */
package com.caldatro.alnovan.ui.device.data

import app.resources2.StringRes

enum class ClockReminder(val nameResId:Int) {
    ONCE(StringRes.clock_reminder_once),
    WORK_DAY(StringRes.clock_reminder_work_day),
    EVERY_DAY(StringRes.clock_reminder_every_day),
    CUSTOMS(StringRes.clock_reminder_custom),
    EMPTY(0)
}
