/*
 * Stores the result of a successful drink reminder sync. Each emitted value, whose content is
 * ignored, sets the drink reminder flag in the saved watch data, replaces this device's stored
 * drink reminders with the given list and then calls onDone.
 */
package com.caldatro.module_device.setting.viewmodel

import app.device.mapper.transformReminderTable
import app.view.util.WatchInfoSaver
import com.caldatro.AppDatabase
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.data.ReminderType
import com.brarivia.protocol.data.bean.Reminder
import kotlinx.coroutines.flow.FlowCollector

/** Collector that clears old drink reminders and saves the synced list on success. */
class DrinkReminderCollector(
    private val model: SetReminderViewModel,
    private val list: MutableList<Reminder>?,
    private val onDone: (() -> Unit)?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val watchData = WatchDataHelper.getWatchData()
        watchData.drinkReminder = 1
        WatchInfoSaver.save(watchData)

        // Deleting first keeps reminders that are no longer in the list from lingering. A null
        // list skips the insert, which leaves no drink reminders stored for this device.
        AppDatabase.getInstance().reminderDao.deleteAllByMac(
            ReminderType.DRINK.type.toString(),
            model.deviceAddress,
        )
        list?.map { it.transformReminderTable(ReminderType.DRINK, model.deviceAddress) }
            ?.let {
                AppDatabase.getInstance().reminderDao.insertOrReplace(it.toMutableList())
            }

        onDone?.invoke()
    }
}
