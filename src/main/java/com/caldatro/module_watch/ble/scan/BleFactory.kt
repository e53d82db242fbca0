package com.caldatro.module_watch.ble.scan

import android.bluetooth.BluetoothAdapter

/**
 * Scan setup for the watch search: whether the scanner may filter in hardware (by the watches'
 * manufacturer ids) or must check each advertisement itself.
 */
object BleFactory {
    @JvmStatic
    fun create(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isOffloadedFilteringSupported ?: false
}
