/*
 * Sends one sport-state update to the watch as a producer block: request fields become a
 * SportDataCommand, the helper supplies its configuration and connection, then the producer
 * suspends until its channel closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.protocol.command.SportDataCommand
import app.control.ControlHelper

class AlnovanWatchControlHelperUpdateSportStateClosure(
    private val request: UpdateSportRequest,
    private val helper: AlnovanWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(
        scope: ProducerScope<Any>
    ) {
        // Arguments are positional, so their order must match SportDataCommand's parameter order.
        val command = SportDataCommand(
            request.sportState,
            request.sportType,
            request.dur,
            request.cal,
            request.distance,
            request.speed,
            request.step
        )
        command.maxHeartRate = request.realSpeed
        command.avgHeartRate = request.realSpace
        command.cmdConfigure = helper.createCommonConfigure(scope)
        val device = helper.connection
        // With no connection the command is not sent, yet the block still waits for the channel to
        // close.
        device?.sendCommand(command)

        // Keep the channel open until the collector closes it
        scope.awaitClose { }
    }
}
