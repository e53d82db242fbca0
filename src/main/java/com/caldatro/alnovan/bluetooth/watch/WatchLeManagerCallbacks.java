/*
 * Extends the Nordic BleManagerCallbacks with callbacks for data read from a device (tagged by MAC
 * and name), DFU mode, secret support and matched characteristics.
 */
package com.caldatro.alnovan.bluetooth.watch;

import android.bluetooth.BluetoothGattCharacteristic;

import no.nordicsemi.android.ble.BleManagerCallbacks;

/**
 * 接收到的数据回传给外部
 */
public interface WatchLeManagerCallbacks extends BleManagerCallbacks {
    void onDataRead(String mac, String devName, byte[] data);

    /**
     * DFU模式
     */
    void onDeviceDfuMode();

    /**
     * 设备是否支持密钥
     */
    void onDeviceSupportSecret(boolean support);
    void onRegisteredServiceMatched(BluetoothGattCharacteristic[][] matching);
}
