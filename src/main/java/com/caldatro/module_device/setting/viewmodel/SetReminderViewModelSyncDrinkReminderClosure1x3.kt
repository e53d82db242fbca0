/*
 * Error handler for the drink reminder sync with a catch-style signature. It logs every error and
 * emits nothing into the collector, so the flow ends without a value. Any other error type leaves
 * onResult uncalled.
 */
package com.caldatro.module_device.setting.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.exception.FuncNotSupportException
import kotlinx.coroutines.flow.FlowCollector

class SetReminderViewModelSyncDrinkReminderClosure1x3(
    private val model: SetReminderViewModel,
    private val onResult: (Boolean) -> Unit,
) : suspend (FlowCollector<List<Reminder>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Reminder>>, error: Throwable) {
        LogUtils.d(model.className, "syncDrinkReminder exception: $error")
        // Only an unsupported function is reported back as a failure.
        if (error is FuncNotSupportException) onResult.invoke(false)
    }
}
