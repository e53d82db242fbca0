package com.caldatro.alnovan.event;

import app.model.ActivityRecord;

/**
 * 删除设备事件: carries the mac of the device that was unbound.
 */
public class DelDeviceEvent extends ActivityRecord {
    public String address;

    public DelDeviceEvent(String address) {
        this.address = address;
    }
}
