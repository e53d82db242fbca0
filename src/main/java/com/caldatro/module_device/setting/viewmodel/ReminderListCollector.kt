/*
 * Receives each reminder list emitted by the sync flow, ends loading and publishes the list sorted
 * by time on the view model. It then deletes the stored medicine reminders for the device address
 * and inserts the new list. Because the delete comes first, the stored rows match the latest
 * emission, and an empty list clears them.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.AppDatabase
import com.caldatro.lib_room.table.ReminderTable
import com.caldatro.module_device.data.ReminderType
import com.brarivia.protocol.data.bean.Reminder
import app.device.mapper.transformReminderTable
import kotlinx.coroutines.flow.FlowCollector

class ReminderListCollector(
    private val model: SetReminderViewModel
): FlowCollector<List<Reminder>> {
    override suspend fun emit(value: List<Reminder>) {
        model.stopLoading()
        model.reminders.value = value.sortedWith(ReminderTimeComparator())

        // 保存提醒闹钟到数据库
        AppDatabase.getInstance()
            .reminderDao
            .deleteAllByMac(
                ReminderType.MEDICINE.type.toString(),
                model.deviceAddress
            )
        // Rows are mapped from the incoming list as received, so the database order does not
        // follow the sorted list.
        val tables: List<ReminderTable> = value.map {
            it.transformReminderTable(
                ReminderType.MEDICINE,
                model.deviceAddress
            )
        }
        AppDatabase.getInstance()
            .reminderDao
            .insertOrReplace(tables.toMutableList())
    }
}
