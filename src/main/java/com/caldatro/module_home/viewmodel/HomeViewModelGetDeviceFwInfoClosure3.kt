/*
 * Error handler for the firmware info flow. It shows the throwable's message in a toast and emits
 * nothing into the collector it receives.
 */
package com.caldatro.module_home.viewmodel

import app.toast.ToastHelper
import com.brarivia.protocol.data.bean.DeviceFwInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误处理：提示错误信息
 */
class HomeViewModelGetDeviceFwInfoClosure3 :
    suspend (FlowCollector<DeviceFwInfo>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<DeviceFwInfo>,
        error: Throwable
    ) {
        ToastHelper.showToast(error.message)
    }
}
