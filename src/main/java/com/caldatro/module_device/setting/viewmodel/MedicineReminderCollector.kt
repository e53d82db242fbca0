/*
 * Stores the result of a successful medicine reminder sync. Each emitted value, whose content is
 * ignored, clears this device's stored medicine reminders, inserts the given list as table rows
 * and then calls onDone.
 */
package com.caldatro.module_device.setting.viewmodel

import app.device.mapper.transformReminderTable
import com.caldatro.AppDatabase
import com.caldatro.module_device.data.ReminderType
import com.brarivia.protocol.data.bean.Reminder
import kotlinx.coroutines.flow.FlowCollector

/** Collector that clears old medicine reminders and saves the synced list on success. */
class MedicineReminderCollector(
    private val model: SetReminderViewModel,
    private val list: MutableList<Reminder>?,
    private val onDone: (() -> Unit)?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        AppDatabase.getInstance().reminderDao.deleteAllByMac(
            ReminderType.MEDICINE.type.toString(),
            model.deviceAddress,
        )
        // A null list skips the insert, so the device is left with no medicine reminders stored.
        list?.map { it.transformReminderTable(ReminderType.MEDICINE, model.deviceAddress) }
            ?.let {
                AppDatabase.getInstance().reminderDao.insertOrReplace(it.toMutableList())
            }

        onDone?.invoke()
    }
}
