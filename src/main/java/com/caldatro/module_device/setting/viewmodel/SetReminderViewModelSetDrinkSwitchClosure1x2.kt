/*
 * Catch handler that ignores the collector and the throwable and only calls failCallback, when
 * present, so the error is not rethrown.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SetReminderViewModelSetDrinkSwitchClosure1x2(private val failCallback: (() -> Unit)?) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        failCallback?.invoke()
    }
}
