package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.data.bean.Reminder
import kotlinx.coroutines.flow.Flow

/**
 * Supplies the medicine reminder sync flow for a watch request.
 */
class SetReminderViewModelSyncMedicineReminderClosure1x1 : suspend () -> Flow<List<Reminder>>? {
    // Null when no watch control helper is available.
    override suspend fun invoke(): Flow<List<Reminder>>? = getControlHelper()?.syncMedicineReminder()
}
