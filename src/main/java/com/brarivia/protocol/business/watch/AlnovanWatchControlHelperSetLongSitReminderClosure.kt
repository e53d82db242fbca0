/*
 * Copies a LongSitRequest into a reminder schedule command, attaches a configuration made from the
 * producer scope, sends it when a connection exists, and suspends until the scope closes.
 */
package com.brarivia.protocol.business.watch

import app.control.ControlHelper
import app.protocol.command.ReminderScheduleCommand
import com.brarivia.protocol.business.bean.request.LongSitRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperSetLongSitReminderClosure(
        val longSitRequest: LongSitRequest,
        val controlHelper: AlnovanWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any>) {
        val command = ReminderScheduleCommand(longSitRequest.isEnable)
        command.startTime = longSitRequest.startTime
        command.endTime = longSitRequest.endTime
        val noDisturbRequest = longSitRequest.noDisturbRequest
        // The nested no-disturb settings fill fields named for repeat and lunch: its enable flag
        // becomes autoRepeat, and its start and end times become lunchStart and lunchEnd.
        command.autoRepeat = noDisturbRequest.isEnable
        command.lunchStart = noDisturbRequest.noDisturbStartTime
        command.lunchEnd = noDisturbRequest.noDisturbEndTime
        command.cmdConfigure = controlHelper.createCommonConfigure(scope)
        controlHelper.connection?.sendCommand(command)
        scope.awaitClose {}
    }
}
