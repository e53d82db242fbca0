package com.caldatro.alnovan.event;

import app.model.ActivityRecord;

/**
 * 闹钟变化事件: the watch's alarm list was synced.
 */
public class AlarmChangeEvent extends ActivityRecord {
}
