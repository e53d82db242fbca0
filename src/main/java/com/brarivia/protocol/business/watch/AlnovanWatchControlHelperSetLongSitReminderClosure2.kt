/*
 * Returns a flow that, when collected, sends one long-sit switcher command whose value packs both
 * enable flags of the request, configured from the flow's own producer scope, and stays open until
 * closed.
 */
package com.brarivia.protocol.business.watch

import app.control.ControlHelper
import app.protocol.command.SwitcherCommand
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.data.SwitcherType
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class AlnovanWatchControlHelperSetLongSitReminderClosure2(
        val longSitRequest: LongSitRequest,
        val controlHelper: AlnovanWatchControlHelper
) : suspend (Any?) -> Flow<Any> {
    /**
     * The input argument is ignored.
     */
    override suspend fun invoke(input: Any?): Flow<Any> = callbackFlow {
        val longSit = if (longSitRequest.isEnable) 1 else 0
        val noDisturb = if (longSitRequest.noDisturbRequest.isEnable) 1 else 0
        // bit 0: long-sit reminder, bit 1: no-disturb period
        val command = SwitcherCommand(SwitcherType.LONG_SIT_REMINDER, longSit.or(noDisturb.shl(1)))
        command.cmdConfigure = controlHelper.createCommonConfigure(this)
        controlHelper.connection?.sendCommand(command)
        awaitClose {}
    }
}
