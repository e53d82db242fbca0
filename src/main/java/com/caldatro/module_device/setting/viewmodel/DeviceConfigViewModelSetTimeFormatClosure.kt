package com.caldatro.module_device.setting.viewmodel

import app.toast.ToastHelper
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import kotlinx.coroutines.flow.catch

/**
 * Sends the time format to the watch and stores it locally once the watch answers.
 */
class DeviceConfigViewModelSetTimeFormatClosure(
    private val enable: Boolean,
    private val model: DeviceConfigViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Local state is written only after the watch replies; errors are shown as a toast and
        // nothing is saved.
        bleRequest(true) {
            getControlHelper()?.setTimeFormat(enable)
        }.catch { ToastHelper.showToast(it.message) }.collect(TimeFormatSaver(model, enable))
    }
}
