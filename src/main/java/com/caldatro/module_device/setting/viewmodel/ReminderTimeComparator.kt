/*
 * Orders reminders by ascending time; compareValues needs the time type to be Comparable.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.data.bean.Reminder
import java.util.Comparator

class ReminderTimeComparator : Comparator<Reminder> {
    override fun compare(
        o1: Reminder,
        o2: Reminder
    ): Int {
        return compareValues(o1.time, o2.time)
    }
}
