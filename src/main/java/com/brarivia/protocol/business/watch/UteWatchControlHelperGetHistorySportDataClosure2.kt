/*
 * Turns the request's start time into local calendar fields and sends them as a
 * SetAlarmConfigCommand, whose configuration the helper builds from the producer scope. The
 * producer then suspends until the channel closes.
 */
package com.brarivia.protocol.business.watch

import app.device.command.SetAlarmConfigCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.data.bean.SportData
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.Calendar

class UteWatchControlHelperGetHistorySportDataClosure2(
    private val request: HistoryDataRequest,
    private val helper: UteWatchControlHelper
) : suspend (ProducerScope<List<SportData>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<List<SportData>>) {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(request.startTime)
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so a start time in March reads 2 and is sent as 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val command: Command = SetAlarmConfigCommand(
            year,
            month,
            day,
            hour,
            minute
        )
        command.cmdConfigure = helper.createCommonConfigure(scope)

        // With no connection, the safe call skips the send, but the scope still waits below.
        helper.connection?.sendCommand(command)

        scope.awaitClose(HistorySportDataClose())
    }
}
