/*
 * Flow collector that logs one send-success line, with the name and time, for every value it
 * receives, ignoring the value itself.
 */
package com.caldatro.module_device.impl

import app.core.common.log.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * 封装 "发送成功的日志内容" 逻辑
 */
class LogSuccessCollector(
    private val logTag: String,
    private val realName: String,
    private val sendTime: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        Logger.logInfo(logTag, "sendMsg suc $realName  revTime $sendTime")
    }
}
