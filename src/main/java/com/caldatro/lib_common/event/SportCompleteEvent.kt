package com.caldatro.lib_common.event

import app.lib.event.base.BaseEvent

/**
 * 运动会话完成事件
 */
class SportCompleteEvent : BaseEvent()
