/*
 * Sends a size command holding the low and max heart-rate warning limits, configured from the
 * producer scope, then suspends until the scope closes.
 */
package com.brarivia.protocol.business.watch

import app.control.ControlHelper
import app.protocol.command.SizeCommand
import com.brarivia.protocol.base.Command
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

//心率预警
class AlnovanWatchControlHelperSetHeartWarningClosure(
        val low: Int,
        val max: Int,
        val controlHelper: AlnovanWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any>) {
        // low is passed first and max second, both unchanged; nothing checks that low is below
        // max.
        val command: Command = SizeCommand(low, max)
        command.cmdConfigure = controlHelper.createCommonConfigure(scope)
        // A null connection skips the send silently, yet awaitClose still waits for closure.
        controlHelper.connection?.sendCommand(command)
        scope.awaitClose {}
    }
}
