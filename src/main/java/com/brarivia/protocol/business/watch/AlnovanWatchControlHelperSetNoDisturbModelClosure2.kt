/*
 * Returns a cold flow that sends the do-not-disturb switch state each time it is collected. The
 * invoke argument is ignored.
 */
package com.brarivia.protocol.business.watch

import app.protocol.command.SwitcherCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.brarivia.protocol.data.SwitcherType
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class AlnovanWatchControlHelperSetNoDisturbModelClosure2(
    private val request: NoDisturbRequest,
    private val helper: AlnovanWatchControlHelper,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> {
        return channelFlow {
            // isEnable true maps to 1 and false maps to 0.
            val command: Command = SwitcherCommand(SwitcherType.NO_DISTURB, if (request.isEnable) 1 else 0)
            command.cmdConfigure = helper.createCommonConfigure(this)
            helper.connection?.sendCommand(command)
            // Keeps the channel open after sending, so the flow does not complete when this block
            // returns.
            awaitClose()
        }
    }
}
