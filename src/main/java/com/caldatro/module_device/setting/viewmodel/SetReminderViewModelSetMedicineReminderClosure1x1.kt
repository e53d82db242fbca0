package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.data.bean.Reminder
import kotlinx.coroutines.flow.Flow

/** The medicine reminder write flow; null when no control helper is available. */
class SetReminderViewModelSetMedicineReminderClosure1x1(
    private val list: MutableList<Reminder>?,
) : suspend () -> Flow<Any?>? {
    /**
     * Returns null instead of throwing when no control helper is available, unlike the drink
     * flows.
     */
    override suspend fun invoke(): Flow<Any?>? {
        return getControlHelper()?.setMedicineReminder(list)
    }
}
