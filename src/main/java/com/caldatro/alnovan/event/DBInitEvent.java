package com.caldatro.alnovan.event;

import app.model.ActivityRecord;

/**
 * 数据库初始化完成事件: the per-user database is open.
 */
public class DBInitEvent extends ActivityRecord {
}
