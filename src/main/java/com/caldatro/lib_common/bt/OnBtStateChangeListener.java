/*
 * Callback that receives one boolean telling whether Bluetooth is now open.
 */
package com.caldatro.lib_common.bt;

public interface OnBtStateChangeListener {
    public void onBluetoothStateChange(boolean open);
}
