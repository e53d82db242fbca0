package com.caldatro.alnovan.bluetooth.spp;

/**
 * SPP 数据传递监听器
 * Listener for Bluetooth Data Communication event
 */
public interface BluetoothSPP$OnDataReceivedListener { 
    /**
     * Delivers each received chunk both as raw bytes and as a string form of it.
     */
    void onDataReceived(byte[] data, String message);
}
