package com.caldatro.alnovan.event;

import app.model.ActivityRecord;

/**
 * 清除设备事件: the bound watch was cleared.
 */
public class ClearDeviceEvent extends ActivityRecord {
}
