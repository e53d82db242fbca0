/*
 * Producer body for getHealthData. It checks the time range, sends a TimeRangeCommand for the
 * request's data type through the helper's connection, and keeps the channel open for the reply.
 */
package com.brarivia.protocol.business.watch

import app.protocol.command.TimeRangeCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.alnovan.common.HealthDataType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperGetHealthDataClosure<T>(
    private val request: HistoryDataRequest,
    private val helper: AlnovanWatchControlHelper,
) : suspend (ProducerScope<List<T>>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<List<T>>) {
        val dataType: HealthDataType =request.dataType
        val startTime: Long=request.startTime
        val endTime: Long=request.endTime
        val timeZone: Int = request.timeZone
        // A reversed range throws RuntimeException inside the producer, which fails the collecting
        // flow; equal start and end pass.
        if(endTime < startTime){
            throw RuntimeException("startTime is later endTime")
        }
        var command: Command = TimeRangeCommand(dataType.dataType,startTime, endTime,timeZone)
        command.cmdConfigure=helper.createCommonConfigure(scope)
        helper.connection?.sendCommand(command)
        scope.awaitClose { }
    }
}
