/*
 * Sorts reminders by ascending time. compareValues places a null time before any other time.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.data.bean.Reminder

class MedicineReminderTimeComparator : Comparator<Reminder> {
    override fun compare(first: Reminder, second: Reminder): Int = compareValues(first.time, second.time)
}
