/*
 * Sends one notification over BLE as a suspend function of a CoroutineScope: the request is built
 * from the watch service, type, package and text holders, failures go to a tag-and-time handler,
 * and emitted values go to a logging collector.
 */
package com.caldatro.module_device.impl

import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.service.watch.WatchComService
import com.brarivia.protocol.data.MsgType
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class MsgNotifyManagerHandleNotifyClosure2(
    private val wc: WatchComService,
    private val msgType: AtomicReference<MsgType?>,
    private val notifyPackage: String,
    private val notifyText: AtomicReference<String?>,
    private val logTag: String,
    private val time: String,
    private val logText: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because catch comes before collect, it handles only failures of the upstream request
        // flow; invoke suspends until that flow ends.
        bleRequest(
            function = MsgNotifyManagerHandleNotifyClosure2x1(wc, msgType, notifyPackage, notifyText)
        )
            .catch(MsgNotifyManagerHandleNotifyClosure2x2(logTag, time))
            .collect(LogSuccessCollector(logTag, logText, time))
    }
}
