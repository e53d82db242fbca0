/*
 * Runs as a suspend block that sends a medicine reminder list to the watch, with errors and
 * results going to separate handlers.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.bleRequest
import com.brarivia.protocol.data.bean.Reminder
import kotlinx.coroutines.flow.catch

class SetReminderViewModelSetMedicineReminderClosure(
    private val list: List<Reminder>?,
    private val model: SetReminderViewModel,
    private val onDone: (() -> Unit)?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The request and the collector each get their own mutable copy of the list. A null list
        // reaches both as null.
        bleRequest(function = SetReminderViewModelSetMedicineReminderClosure1x1(list?.toMutableList()))
            .catch(SetReminderViewModelSetMedicineReminderClosure1x2())
            .collect(MedicineReminderCollector(model, list?.toMutableList(), onDone))
    }
}
