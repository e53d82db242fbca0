/*
 * Loads the drink reminders stored for the model's device address, converts each row to a Reminder
 * bean and gives the model the list in ascending time order.
 */
package com.caldatro.module_device.setting.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.caldatro.AppDatabase
import com.caldatro.module_device.data.ReminderType
import com.brarivia.protocol.data.bean.Reminder
import app.device.mapper.transformTurnBean
import kotlinx.coroutines.flow.FlowCollector

/** Shows the locally stored drink reminders before the watch answers. */
class SetReminderViewModelSyncDrinkReminderClosure1x2(
    private val model: SetReminderViewModel,
) : suspend (FlowCollector<List<Reminder>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Reminder>>) {
        LogUtils.d(model.className, "syncDrinkReminder onStart ====")
        // The collector is never used, so no value enters the flow and only the model's list
        // changes. With no stored rows, the model gets an empty list.
        model.reminders.value = AppDatabase.getInstance().reminderDao
            .loadAllByType(ReminderType.DRINK.type.toString(), model.deviceAddress)
            .map { it.transformTurnBean() }
            .sortedWith(DrinkReminderTimeComparator())
    }
}
