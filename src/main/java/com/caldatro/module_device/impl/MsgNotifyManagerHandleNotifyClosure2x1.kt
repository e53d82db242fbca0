/*
 * Deferred send: when invoked, it reads the current type and content from the shared references
 * and returns the helper's Flow, or null when no control helper exists. Null content is sent as
 * "".
 */
package com.caldatro.module_device.impl

import com.caldatro.alnovan.service.watch.WatchComService
import com.brarivia.protocol.data.MsgType
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicReference

/**
 * 封装 "发送信息" 逻辑
 */
class MsgNotifyManagerHandleNotifyClosure2x1(
    private val wcs: WatchComService,
    private val notifyType: AtomicReference<MsgType?>,
    private val title: String,
    private val content: AtomicReference<String?>,
) : suspend () -> Flow<Any?>? {
    override suspend fun invoke(): Flow<Any?>? {
        return wcs.watchControlHelper?.sendMsgToDevice(notifyType.get()!!, title, content.get() ?: "")
    }
}
