/*
 * Catch-style handler that ignores the collector, emits nothing, and only shows the error message
 * as a toast.
 */
package com.caldatro.module_device.setting.viewmodel

import app.toast.ToastHelper
import kotlinx.coroutines.flow.FlowCollector

class DeviceConfigViewModelSetWatchMenuClosure1x2 : suspend (FlowCollector<Any>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, error: Throwable) {
        ToastHelper.showToast(error.message)
    }
}
