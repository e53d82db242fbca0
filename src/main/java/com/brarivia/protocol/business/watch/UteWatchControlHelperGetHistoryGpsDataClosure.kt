/*
 * Requests GPS track history between startTime and endTime: it builds a history command, attaches
 * a configure made by the helper from this producer scope, sends the command through the helper's
 * connection, and then suspends until the scope closes.
 */
package com.brarivia.protocol.business.watch

import app.control.ControlHelper
import app.device.command.GpsHistoryCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.base.LatlngPoint
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.Calendar

internal class UteWatchControlHelperGetHistoryGpsDataClosure(
    private val startTime: Calendar,
    private val endTime: Calendar,
    private val helper: UteWatchControlHelper
) : suspend (ProducerScope<List<LatlngPoint>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<List<LatlngPoint>>) {
        val cmd: Command = GpsHistoryCommand(startTime, endTime)
        // The configure is set before sending, so the command carries it when it goes out.
        cmd.cmdConfigure = 
            helper.createCommonConfigure(scope)
        
        // With a null connection nothing is sent, yet the body still waits in awaitClose.
        helper.connection?.sendCommand(cmd)

        scope.awaitClose { }
    }
}
