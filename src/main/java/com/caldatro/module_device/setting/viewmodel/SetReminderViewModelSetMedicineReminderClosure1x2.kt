package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/** Error handler for medicine reminder writes; the error is dropped. */
class SetReminderViewModelSetMedicineReminderClosure1x2 : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * The failure is swallowed, so the collector never runs and no callback is invoked.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        // No extra handling.
    }
}
