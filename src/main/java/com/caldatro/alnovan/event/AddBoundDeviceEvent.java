/*
 * Carries the BoundedDeviceTable row passed to the constructor in the public boundedDevice field.
 */
package com.caldatro.alnovan.event;

import com.caldatro.lib_room.table.BoundedDeviceTable;

import app.model.ActivityRecord;

/**
 * 绑定设备事件: a device was bound and stored.
 */
public class AddBoundDeviceEvent extends ActivityRecord {
    public BoundedDeviceTable boundedDevice;

    public AddBoundDeviceEvent(BoundedDeviceTable boundedDevice) {
        this.boundedDevice = boundedDevice;
    }
}
