/*
 * Sorts reminders by ascending time. This order is applied to drink reminders loaded from the
 * database.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.data.bean.Reminder

class DrinkReminderTimeComparator : Comparator<Reminder> {
    override fun compare(first: Reminder, second: Reminder): Int = compareValues(first.time, second.time)
}
