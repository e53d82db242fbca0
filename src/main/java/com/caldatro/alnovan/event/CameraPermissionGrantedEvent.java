package com.caldatro.alnovan.event;

import app.model.ActivityRecord;

/**
 * 相机权限已授予事件.
 */
public class CameraPermissionGrantedEvent extends ActivityRecord {
}
