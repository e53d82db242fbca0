/*
 * Sorts reminders by ascending time. This order is applied to the drink list received from the
 * watch.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.data.bean.Reminder

class DrinkReminderSortComparator : Comparator<Reminder> {
    override fun compare(first: Reminder, second: Reminder): Int = compareValues(first.time, second.time)
}
