/*
 * Catch handler for the watch-menu flow: it shows the error message as a toast and emits nothing,
 * so the flow ends without a value.
 */
package com.caldatro.module_device.setting.viewmodel

import app.toast.showToast
import com.brarivia.protocol.data.bean.MenuBean
import kotlinx.coroutines.flow.FlowCollector

class DeviceConfigViewModelReadWatchMenuClosure1x2 :
    suspend (FlowCollector<MenuBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MenuBean>, err: Throwable) {
        showToast(err.message)
    }
}
