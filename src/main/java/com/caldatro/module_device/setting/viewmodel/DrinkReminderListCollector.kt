/*
 * Takes the drink reminder list read from the watch, shows it to the model sorted by time,
 * replaces this device's stored drink reminders with it, then reports success.
 */
package com.caldatro.module_device.setting.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.caldatro.AppDatabase
import com.caldatro.module_device.data.ReminderType
import com.brarivia.protocol.data.bean.Reminder
import app.device.mapper.transformReminderTable
import kotlinx.coroutines.flow.FlowCollector

class DrinkReminderListCollector(
    private val model: SetReminderViewModel,
    private val onResult: (Boolean) -> Unit,
) : FlowCollector<List<Reminder>> {
    override suspend fun emit(value: List<Reminder>) {
        LogUtils.d(model.className, "syncDrinkReminder collect ==== $value")
        model.reminders.value = value.sortedWith(DrinkReminderSortComparator())
        // Clearing first makes the stored rows match the received list exactly. An empty list
        // leaves no stored rows, but onResult still gets true.
        AppDatabase.getInstance().reminderDao.deleteAllByMac(ReminderType.DRINK.type.toString(), model.deviceAddress)
        AppDatabase.getInstance().reminderDao.insertOrReplace(value.map { it.transformReminderTable(ReminderType.DRINK, model.deviceAddress) }.toMutableList())
        onResult(true)
    }
}
