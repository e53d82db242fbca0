/*
 * Builds a message command from type, text and title and sends it as a high-priority, real-time
 * task. It then suspends until the producer scope's channel closes.
 */
package com.brarivia.protocol.business.watch

import app.protocol.command.MessageCommand
import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.data.MsgType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperSendMsgToDeviceClosure(
    private val type: MsgType,
    private val msg: String,
    private val title: String,
    private val helper: AlnovanWatchControlHelper
) : suspend (ProducerScope<Int>) -> Unit
{
    override suspend operator fun invoke(scope: ProducerScope<Int>) {
        val command = MessageCommand(type, msg, title)
        command.cmdConfigure = helper.createCommonConfigure(scope)
        // Priority and real-time flag are set on the configure just attached and before sending;
        // these safe calls are skipped if no configure was returned.
        command.cmdConfigure?.mPriority = CmdPriority.HIGH
        command.cmdConfigure?.isRealTimeTask = true
        helper.connection?.sendCommand(command)
        scope.awaitClose { }
    }
}
