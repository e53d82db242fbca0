/*
 * Callbacks that report a BluetoothDevice's connection progress, a state as a plain Int, service
 * discovery and data read from a characteristic given by service and characteristic UUIDs.
 */
package com.brarivia.protocol.base

import android.bluetooth.BluetoothDevice
import java.util.UUID

interface BleManagerCallbacks {
    fun onStateChange(state: Int)
    fun onDeviceDisconnected(device: BluetoothDevice?)
    fun onServicesDiscovered(device: BluetoothDevice?, optionalServicesFound: Boolean)
    fun onDeviceReady(device: BluetoothDevice?)
    fun onDeviceConnecting(device: BluetoothDevice?)
    fun onDeviceConnected(device: BluetoothDevice?)
    fun onDeviceDisconnecting(device: BluetoothDevice?)
    fun onLinkLossOccurred(device: BluetoothDevice?)
    fun onDataRead(serviceId: UUID, characterId: UUID, data: ByteArray)
}
