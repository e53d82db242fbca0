/*
 * Callbacks for the events of a Bluetooth GATT connection, most of them given the BluetoothGatt
 * they concern: connect and disconnect, MTU and service discovery results, characteristic changes
 * and notification toggles. Task timeouts and failures are reported by task name, with a timeout
 * or status value. One callback carries only a device address ready to reconnect, and another has
 * no arguments at all.
 */
package com.lorvevel.liblinker.physical.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public interface GattListener {
    public void onGattConnected(BluetoothGatt gatt);
    public void onGattMtuChanged(BluetoothGatt gatt, int mtuSize, int txPhy);
    public void onGattServicesDiscovered(BluetoothGatt gatt, int status);
    public void onGattCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    public void onGattNotificationStateChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enabled, int status);
    public void onGattTaskTimeout(BluetoothGatt gatt, String taskName, int timeout);
    public void onGattDisconnected(BluetoothGatt gatt);
    public void onGattFailed(BluetoothGatt gatt, String taskName, int status);
    public void onGattReadyToReconnect(String address);
    public void onGattWaitingReady();
}
