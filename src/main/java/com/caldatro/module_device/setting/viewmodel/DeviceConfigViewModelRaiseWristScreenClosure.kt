/*
 * Turns raise-to-wake on or off by sending device parameters with the flag over BLE, and shows a
 * toast if the request fails.
 */
package com.caldatro.module_device.setting.viewmodel

import app.settings.DeviceParamsFactory
import app.view.util.WatchInfoSaver
import app.toast.showToast
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import kotlinx.coroutines.flow.catch

class DeviceConfigViewModelRaiseWristScreenClosure(
    private val enabled: Boolean,
    private val model: DeviceConfigViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val deviceParams = DeviceParamsFactory.createDeviceParams(null).apply { enableScreenWhenWristUp = enabled }
        bleRequest(true) {
            getControlHelper()?.setRaiseUpEnable(deviceParams)
        }.catch { err -> showToast(err.message) }.collect {
            // Watch data, saved info and wristEnabled change only after the watch answers, so a
            // failed request leaves them as they were.
            val watch = model.watchData
            watch.raiseWristScreenEnable = enabled
            WatchInfoSaver.save(watch)
            model.wristEnabled.value = enabled
        }
    }
}
