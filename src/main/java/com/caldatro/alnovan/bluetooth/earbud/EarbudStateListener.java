/*
 * Receives earbud data reads keyed by an int type, plus connect, disconnect and connection-failure
 * events.
 */
package com.caldatro.alnovan.bluetooth.earbud;

import android.bluetooth.BluetoothDevice;

public interface EarbudStateListener {
    void onDataRead(int type, String data);
    void onDeviceDisconnected(BluetoothDevice bleDevice);
    void onDeviceConnected(String deviceName, String address);
    void onDeviceConnectionFailed();
}
