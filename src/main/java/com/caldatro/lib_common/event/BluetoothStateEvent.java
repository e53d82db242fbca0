/*
 * Event carrying whether Bluetooth is on; the constructor sets the public flag.
 */
package com.caldatro.lib_common.event;

import app.model.ActivityRecord;

/**
 * 蓝牙状态的事件
 *
 */
public class BluetoothStateEvent extends ActivityRecord {
    //是否开启了蓝牙状态
    public boolean isBluetoothOn = false;
    public BluetoothStateEvent(boolean isBluetoothOn) {
        this.isBluetoothOn = isBluetoothOn;
    }
}
