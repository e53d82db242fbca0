package com.caldatro.alnovan.bluetooth.spp;

/**
 * SPP 自动连接过程监听器
 * Listener for Auto Connection event
 */
public interface BluetoothSPP$AutoConnectionListener { 
    /**
     * Called when automatic connection begins, before any onNewConnection for the attempt.
     */
    void onAutoConnectionStarted();
    void onNewConnection(String name, String address);
}
