package com.caldatro.lib_common.event;

import app.lib.common.event.BaseEvent;

/**
 * 蓝牙状态的事件
 *
 */
public class BluetoothStateEvent extends BaseEvent {
    //是否开启了蓝牙状态
    public boolean isBluetoothOn = false;
    /**
     * true means Bluetooth is on.
     */
    public BluetoothStateEvent(boolean isBluetoothOn) {
        this.isBluetoothOn = isBluetoothOn;
    }
}
