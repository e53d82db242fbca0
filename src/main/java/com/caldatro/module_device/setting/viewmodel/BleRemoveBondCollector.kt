/*
 * When any value is emitted, removes the device's bond, waits one second, then marks the model as
 * connected and ends its loading state.
 */
package com.caldatro.module_device.setting.viewmodel

import android.bluetooth.BluetoothDevice
import app.log.LogWrapper
import app.logging.BluetoothUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class BleRemoveBondCollector(
    private val device: BluetoothDevice,
    private val model: DeviceConfigViewModel
) : FlowCollector<Any?> {

    /**
     * The emitted value is ignored. Only its arrival starts the unbind.
     */
    override suspend fun emit(value: Any?) {
        BluetoothUtils.removeBond(device)
        delay(1000)
        model.bleConnected.value = true
        LogWrapper.logMessage("解绑")
        model.stopLoading()
    }
}
