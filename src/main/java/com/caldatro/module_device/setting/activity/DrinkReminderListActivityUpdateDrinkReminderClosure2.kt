/*
 * Refreshes the drink reminder list by optionally replacing the adapter data, sorting it by time
 * in place, then redrawing every row.
 */
package com.caldatro.module_device.setting.activity

import com.brarivia.protocol.data.bean.Reminder

class DrinkReminderListActivityUpdateDrinkReminderClosure2(
    private val updateAdapter: Boolean,
    private val activity: DrinkReminderListActivity,
    private val reminders: List<Reminder>
) : () -> Unit {
    override fun invoke() {
        refreshReminders()
    }

    private fun refreshReminders() {
        if (updateAdapter) {
            // toMutableList makes a new list, so the sort below leaves the caller's reminders list
            // unchanged.
            activity.mReminderAdapter.setNewInstance(reminders.toMutableList())
        }

        val list = activity.mReminderAdapter.data
        // A list with zero or one item is already in order.
        if (list.size > 1) {
            list.sortWith(compareBy { it.time })
        }
        activity.mReminderAdapter.notifyDataSetChanged()
    }
}
