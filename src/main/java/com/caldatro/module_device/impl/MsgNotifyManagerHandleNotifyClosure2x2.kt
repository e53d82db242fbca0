/*
 * Flow error handler: it logs the throwable's message with the receive time under the given tag,
 * emits nothing and does not rethrow.
 */
package com.caldatro.module_device.impl

import app.core.common.log.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * 封装 "发送信息错误" 逻辑
 */
class MsgNotifyManagerHandleNotifyClosure2x2(
    private val logTag: String,
    private val sendTime: String,
) : suspend (FlowCollector<Any>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, throwable: Throwable) {
        Logger.logError(logTag, "sendMsg err ${throwable.message}  revTime $sendTime")
    }
}
