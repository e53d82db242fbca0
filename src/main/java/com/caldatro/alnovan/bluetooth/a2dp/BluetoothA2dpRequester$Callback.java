package com.caldatro.alnovan.bluetooth.a2dp;

import android.bluetooth.BluetoothA2dp;

/**
 * Callback interface when a bluetooth A2DP proxy is provided.
 */
public interface BluetoothA2dpRequester$Callback {

    /**
     * Called once an A2DP profile proxy is available.
     */
    public void onA2DPProxyReceived(BluetoothA2dp bluetoothA2dpProxy);

}
