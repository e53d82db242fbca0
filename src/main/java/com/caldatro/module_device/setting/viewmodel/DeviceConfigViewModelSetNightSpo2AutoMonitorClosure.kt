/*
 * Sends the switch over BLE, then saves the flag into the watch data taken from WatchDataHelper.
 */
package com.caldatro.module_device.setting.viewmodel

import app.toast.ToastHelper
import app.view.util.WatchInfoSaver
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.flow.catch

// Switches the night SpO2 monitor on the watch and reports the outcome through the callback.
class DeviceConfigViewModelSetNightSpo2AutoMonitorClosure(
    val enable: Boolean,
    val callback: (Boolean) -> Unit
) : suspend () -> Unit {

    override suspend fun invoke() {
        bleRequest(true) {
            getControlHelper()?.setNightSpo2Monitor(enable)
        }.catch {
            ToastHelper.showToast(it.message)
            // Upstream errors end here, so the caller gets false once and the stored flag is left
            // unchanged.
            callback.invoke(false)
        }.collect {
            // The callback reports true before the local config is updated and saved.
            callback.invoke(true)
            val watchData = WatchDataHelper.getWatchData()
            watchData.nightBOMonitor.enable = enable
            WatchInfoSaver.save(watchData)
        }
    }
}
