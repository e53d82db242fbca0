/*
 * Shaped like a Flow catch handler for the medicine reminder sync: it ends loading, logs the
 * throwable under the view model's class name, and may report failure.
 */
package com.caldatro.module_device.setting.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.exception.FuncNotSupportException
import kotlinx.coroutines.flow.FlowCollector

class SetReminderViewModelSyncMedicineReminderClosure1x3(
    private val model: SetReminderViewModel,
    private val onResult: (success: Boolean) -> Unit,
) : suspend (FlowCollector<List<Reminder>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Reminder>>, it: Throwable) {
        model.stopLoading()
        LogUtils.d(model.className, "syncMedicineReminder exception: $it")
        // Only FuncNotSupportException calls onResult; any other throwable is logged without a
        // callback.
        when (it) {
            is FuncNotSupportException -> {
                onResult(false)
            }
        }
    }
}
