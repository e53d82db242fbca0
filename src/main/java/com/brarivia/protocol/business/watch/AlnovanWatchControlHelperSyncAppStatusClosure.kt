/*
 * Sends an enable command carrying the given flag, marked as a real-time task with REPLACE
 * priority, then suspends until the producer's channel closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.config.CmdPriority
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.protocol.command.EnableCommand

class AlnovanWatchControlHelperSyncAppStatusClosure(
    private val enabled: Boolean,
    private val helper: AlnovanWatchControlHelper,
) : suspend (ProducerScope<Int>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Int>) {
        val command = EnableCommand(enabled).apply {
            cmdConfigure = helper.createCommonConfigure(scope)
        }
        // If createCommonConfigure returned null, the priority and real-time flags are not
        // applied.
        command.cmdConfigure?.apply {
            mPriority = CmdPriority.REPLACE
            isRealTimeTask = true
        }
        helper.connection?.sendCommand(command)
        scope.awaitClose { }
    }
}
