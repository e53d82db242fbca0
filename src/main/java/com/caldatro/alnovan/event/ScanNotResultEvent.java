package com.caldatro.alnovan.event;

import app.model.ActivityRecord;

/**
 * 扫描无结果事件: a scan batch came back empty.
 */
public class ScanNotResultEvent extends ActivityRecord {
}
