/*
 * Reports a phone call's on/off state and name to the watch, then logs either the failure or each
 * success with the message type and receive time.
 */
package com.caldatro.module_device.impl

import app.core.common.log.Logger
import com.caldatro.alnovan.service.watch.WatchComService
import com.brarivia.protocol.data.MsgType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class MsgNotifyManagerSendPhoneCallClosure(
    private val wc: WatchComService,
    private val isOn: Boolean,
    private val name: String,
    private val logTag: String,
    private val time: String,
    private val msgType: MsgType
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If watchControlHelper is null, the safe calls skip the request, and nothing is logged.
        wc.watchControlHelper?.updateMobCallStatus(isOn, name)
            ?.catch { e ->
                Logger.e(logTag, "sendPhoneCall err ${e.message}  revTime $time")
            }?.collect {
                // msgType is read only in this log line.
                Logger.i(
                    logTag,
                    "sendPhoneCall 成功  ${msgType.name}  revTime $time"
                )
            }
    }
}
