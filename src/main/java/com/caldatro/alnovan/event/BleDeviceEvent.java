package com.caldatro.alnovan.event;

import app.ble.BleDataBase;

import app.model.ActivityRecord;

/**
 * 扫描到设备事件: a scanned device that passed the filter.
 */
public class BleDeviceEvent extends ActivityRecord {
    public BleDataBase bleDataInfo;

    public BleDeviceEvent(BleDataBase bleDataInfo) {
        this.bleDataInfo = bleDataInfo;
    }
}
