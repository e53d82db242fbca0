package com.caldatro.alnovan.event;

import app.model.ActivityRecord;

/**
 * 设备重连事件: carries how many reconnects have been tried.
 */
public class DeviceRetryConnectEvent extends ActivityRecord {
    public int retryCount;

    public DeviceRetryConnectEvent(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
