/*
 * Suspend closure that unbinds a stored device. With no device available, it clears local data and
 * the bond at once; otherwise it resets the device over BLE, then clears data and removes the bond
 * only after the request emits.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.ext.isDeviceAvailable
import com.caldatro.lib_room.table.BoundedDeviceTable
import app.logging.BluetoothUtils
import app.log.LogWrapper
import app.toast.ToastHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class DeviceConfigViewModelUnBindDeviceClosure(
    private val table: BoundedDeviceTable,
    private val model: DeviceConfigViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val address = table.address
        // Without an available device, BLE is skipped and cleanup is done locally by address.
        if (!isDeviceAvailable()) {
            model.clearDeviceData(address)
            model.bleConnected.value = true
            BluetoothUtils.removeBondByAddress(address)
            return
        }
        // Either the service or its BLE control may be missing, leaving no device to unbond
        val device =
            HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.bluetoothDevice
        bleRequest(true) {
            getControlHelper()?.resetDevice()
        }.catch {
            ToastHelper.showToast(it.message)
        }.map {
            model.clearDeviceData(address)
        }.collect {
            BluetoothUtils.removeBond(device)
            model.bleConnected.value = true
            LogWrapper.logMessage("解绑")
        }
    }
}
