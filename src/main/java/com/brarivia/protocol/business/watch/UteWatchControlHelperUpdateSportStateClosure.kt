/*
 * Maps an UpdateSportRequest onto a SportCommand, sends it over the helper's connection and
 * suspends until the producer channel closes. No priority or real-time flag is set here.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import app.device.command.SportCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperUpdateSportStateClosure(
    private val request: UpdateSportRequest,
    private val helper: UteWatchControlHelper,
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any>) {
        val operation = SportCommand(
            sportState = request.sportState,
            sportType = request.sportType,
            time = request.dur,
            kcal = request.cal,
            distance = request.distance.toFloat(),
            hb = request.speed,
            step = request.step,
        ).apply {
            this.cmdConfigure = helper.createCommonConfigure(scope)
        }
        helper.connection?.sendCommand(operation)
        // The flow stays open after sending, even when connection is null, until the channel is
        // closed.
        scope.awaitClose { }
    }
}
