/*
 * Catch handler for the screen-on-time request: it shows the error message as a toast and emits
 * nothing, so collection ends quietly.
 */
package com.caldatro.module_device.setting.viewmodel

import app.toast.showToast
import kotlinx.coroutines.flow.FlowCollector

class DeviceConfigViewModelSetBrightScreenTimeClosure1x2 :
    suspend (FlowCollector<Any>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, err: Throwable) {
        showToast(err.message)
    }
}
