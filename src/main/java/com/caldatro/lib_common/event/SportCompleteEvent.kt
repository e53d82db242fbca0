package com.caldatro.lib_common.event

import app.model.ActivityRecord

/**
 * 运动会话完成事件
 */
class SportCompleteEvent : ActivityRecord()
