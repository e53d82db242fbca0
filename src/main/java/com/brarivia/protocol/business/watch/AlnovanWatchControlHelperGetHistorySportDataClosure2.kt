/*
 * Producer body for getHistorySportData. It sends an IntervalCommand for the request's start and
 * end times, with a configure bound to this producer, then waits in awaitClose until the channel
 * closes.
 */
package com.brarivia.protocol.business.watch

import app.protocol.command.IntervalCommand
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.data.bean.SportData
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperGetHistorySportDataClosure2(
    private val request: HistoryDataRequest,
    private val helper: AlnovanWatchControlHelper,
) : suspend (ProducerScope<List<SportData>>) -> Unit {

    /**
     * Unlike the health-data closure, this one does not compare start with end.
     */
    override suspend fun invoke(scope: ProducerScope<List<SportData>>) {
        val startTime: Long=request.startTime
        val endTime: Long=request.endTime
        val command = IntervalCommand(startTime, endTime)
        command.cmdConfigure=helper.createCommonConfigure(scope)
        helper.connection?.sendCommand(command)
        scope.awaitClose { }
    }
}
