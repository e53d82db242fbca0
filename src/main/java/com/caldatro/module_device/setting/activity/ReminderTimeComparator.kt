/*
 * Orders reminders by ascending time, using the natural ordering of their time values.
 */
package com.caldatro.module_device.setting.activity

import com.brarivia.protocol.data.bean.Reminder

class ReminderTimeComparator : Comparator<Reminder> {
    override fun compare(o1: Reminder, o2: Reminder): Int {
        return compareValues(o1.time, o2.time)
    }
}
