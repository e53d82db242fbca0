package com.caldatro.alnovan.event;

import app.model.ActivityRecord;

/**
 * 用户信息更新事件: the cached user info changed.
 */
public class UserInfoUpdateEvent extends ActivityRecord {
}
