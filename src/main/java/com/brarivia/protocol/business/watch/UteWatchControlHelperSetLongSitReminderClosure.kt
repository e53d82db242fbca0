/*
 * Builds a LongSitCommand from a LongSitRequest and sends it with a configure built from the
 * producer scope. The record carries the enable flag, the duration, the start and end times split
 * into hour and minute, and the nested no-disturb flag. The closure then suspends until the scope
 * closes.
 */
package com.brarivia.protocol.business.watch

import app.control.ControlHelper
import app.device.command.LongSitCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.youcy.bean.LongSit
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperSetLongSitReminderClosure(
    private val request: LongSitRequest,
    private val helper: UteWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any>) {
        // Times arrive as "HH:mm"
        val startArgs = request.startTime.split(":")
        val endArgs = request.endTime.split(":")
        val enableSwitch = request.isEnable
        // For "09:05", split gives ["09","05"], so the hour is 9 and the minute is 5. A string
        // without a colon fails at index 1, and non-digits make toInt throw; either way this
        // happens before any command is sent.
        val startHour = startArgs[0].toInt()
        val startMinute = startArgs[1].toInt()
        val endHour = endArgs[0].toInt()
        val endMinute = endArgs[1].toInt()
        val duration = request.duration
        val noDisturb = request.noDisturbRequest.isEnable
        val command: Command = LongSitCommand(
            LongSit(
                enableSwitch,
                duration,
                startHour,
                startMinute,
                endHour,
                endMinute,
                noDisturb
            )
        )
        command.cmdConfigure = helper.createCommonConfigure(scope)
        helper.connection?.sendCommand(command)
        // LongSitReminderClose does nothing, so closing the scope releases nothing here.
        scope.awaitClose(LongSitReminderClose)
    }
}
