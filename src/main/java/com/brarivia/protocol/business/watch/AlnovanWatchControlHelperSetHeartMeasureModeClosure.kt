/*
 * Sets the heart-check switcher from a HeartMeasureModel value, sends it with a configuration made
 * from the producer scope when a connection exists, then keeps that scope suspended until it is
 * closed.
 */
package com.brarivia.protocol.business.watch

import app.control.ControlHelper
import app.protocol.command.SwitcherCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.SwitcherType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperSetHeartMeasureModeClosure(
        val enum: HeartMeasureModel,
        val controlHelper: AlnovanWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any>) {
        // Only AUTO yields 1; every other HeartMeasureModel constant yields 0.
        val command: Command = SwitcherCommand(SwitcherType.HEART_CHECK, if (enum == HeartMeasureModel.AUTO) 1 else 0)
        command.cmdConfigure = controlHelper.createCommonConfigure(scope)
        controlHelper.connection?.sendCommand(command)
        scope.awaitClose {}
    }
}
