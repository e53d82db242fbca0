/*
 * Loads the medicine reminders stored for the model's device address, converts each row to a
 * Reminder bean and gives the model the list in ascending time order.
 */
package com.caldatro.module_device.setting.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.caldatro.AppDatabase
import com.caldatro.module_device.data.ReminderType
import com.brarivia.protocol.data.bean.Reminder
import app.device.mapper.transformTurnBean
import kotlinx.coroutines.flow.FlowCollector

/** Shows the locally stored medicine reminders before the watch answers. */
class SetReminderViewModelSyncMedicineReminderClosure1x2(
    private val model: SetReminderViewModel,
) : suspend (FlowCollector<List<Reminder>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Reminder>>) {
        LogUtils.d(model.className, "syncMedicineReminder onStart ====")
        // Nothing is emitted through the collector, so the flow itself carries no value from here.
        // With no stored rows, the model simply gets an empty list.
        model.reminders.value = AppDatabase.getInstance().reminderDao
            .loadAllByType(ReminderType.MEDICINE.type.toString(), model.deviceAddress)
            .map { it.transformTurnBean() }
            .sortedWith(MedicineReminderTimeComparator())
    }
}
