/*
 * Builds a new BluetoothStateObserver on each call, handing it the application and the bind view
 * model.
 */
package com.caldatro.module_device.search.viewmodel

import android.app.Application
import app.bluetooth.BluetoothStateObserver

class DeviceBindViewModelMBluetoothReceiverClosure2(
    private val application: Application,
    private val viewModel: DeviceBindViewModel,
) : () -> BluetoothStateObserver {
    override fun invoke(): BluetoothStateObserver {
        return BluetoothStateObserver(application, viewModel)
    }
}
