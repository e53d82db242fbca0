package com.caldatro.alnovan.base

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

/**
 * Looks up the phone's Bluetooth adapter once, on first use; null when the phone has none.
 */
class GarbeLixViewModelMBleAdapterClosure2(
    private val application: Application,
) : () -> BluetoothAdapter? {

    override fun invoke(): BluetoothAdapter? {
        return (application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
    }
}
