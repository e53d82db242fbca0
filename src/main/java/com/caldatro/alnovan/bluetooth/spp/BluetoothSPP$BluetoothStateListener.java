package com.caldatro.alnovan.bluetooth.spp;

/**
 * SPP 状态监听器
 * Listener for Bluetooth Service state change event
 */
public interface BluetoothSPP$BluetoothStateListener { 
    /**
     * Receives the new service state as an int code; the codes are set by the service.
     */
    void onServiceStateChanged(int state);
}
