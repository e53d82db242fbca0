/*
 * Extends the Nordic BLE manager callbacks with a report of matched service characteristics and of
 * read data by UUID.
 */
package com.caldatro.alnovan.bluetooth.earbud;

import android.bluetooth.BluetoothGattCharacteristic;

import no.nordicsemi.android.ble.BleManagerCallbacks;

public interface EarbudLeManagerCallbacks extends BleManagerCallbacks {
    void onRegisteredServiceMatched(BluetoothGattCharacteristic[] registeredGattCharacteristic);
    void onDataRead(String uuid, String content);
}
