/*
 * Lists the seven weekdays for custom repeats, pairing an ordering id (Monday 0 to Sunday 6) with
 * a display string resource.
 */
package com.caldatro.alnovan.ui.device.data

import app.resources2.StringRes

enum class ClockCustomReminder(val id:Int,val nameResId:Int) {
    MONDAY(0,StringRes.clock_reminder_monday),
    TUESDAY(1,StringRes.clock_reminder_tuesday),
    WEDNESDAY(2,StringRes.clock_reminder_wednesday),
    THURSDAY(3,StringRes.clock_reminder_thursday),
    FRIDAY(4,StringRes.clock_reminder_friday),
    SATURDAY(5,StringRes.clock_reminder_saturday),
    SUNDAY(6,StringRes.clock_reminder_sunday)
}
