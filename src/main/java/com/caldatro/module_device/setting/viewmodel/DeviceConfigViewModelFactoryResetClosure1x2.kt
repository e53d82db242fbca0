/*
 * Error handler for the factory-reset flow. It shows the failure's message in a toast and emits
 * nothing to the collector.
 */
package com.caldatro.module_device.setting.viewmodel

import app.toast.ToastHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理恢复出厂设置错误
 */
class DeviceConfigViewModelFactoryResetClosure1x2 : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, it: Throwable) {
        ToastHelper.showToast(it.message)
    }
}
