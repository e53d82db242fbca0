/*
 * Sends one command carrying the night SpO2 on/off flag and its threshold, then suspends the
 * producer scope until it is closed.
 */
package com.brarivia.protocol.business.watch

import app.protocol.command.ToggleCommand
import com.brarivia.protocol.base.Command
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperSetNightSpo2MonitorClosure(
    private val enable: Boolean,
    private val spo2Threshold: Int,
    private val helper: AlnovanWatchControlHelper,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // The threshold is passed unchanged, even when enable is false.
        val command: Command = ToggleCommand(enable, spo2Threshold)
        command.cmdConfigure = helper.createCommonConfigure(scope)
        helper.connection?.sendCommand(command)
        scope.awaitClose {
        }
    }
}
