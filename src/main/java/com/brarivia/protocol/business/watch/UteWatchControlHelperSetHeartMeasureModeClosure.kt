/*
 * Sends the chosen HeartMeasureModel to the watch as a HeartMeasureCommand configured against the
 * producer scope, then suspends until the channel closes.
 */
package com.brarivia.protocol.business.watch

import app.device.command.HeartMeasureCommand
import com.brarivia.protocol.data.HeartMeasureModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Set heart rate measurement mode
 */
class UteWatchControlHelperSetHeartMeasureModeClosure(
    val model: HeartMeasureModel, val helper: UteWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any>) {
        val command = HeartMeasureCommand(model)
        command.cmdConfigure = helper.createCommonConfigure(scope)
        //send command
        helper.connection?.sendCommand(command)

        // With a null connection nothing is sent, but the closure still suspends until the channel
        // is closed.
        scope.awaitClose {
            return@awaitClose
        }
    }
}
