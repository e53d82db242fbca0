package com.caldatro.alnovan.bluetooth.spp;

/**
 * SPP 连接过程监听器
 * Listener for Bluetooth Status & Connection
 */
public interface BluetoothSPP$BluetoothConnectionListener { 
    /**
     * Reports the connected device's name and address once the SPP link is up.
     */
    void onDeviceConnected(String name, String address);
    void onDeviceDisconnected();
    void onDeviceConnectionFailed();
}
