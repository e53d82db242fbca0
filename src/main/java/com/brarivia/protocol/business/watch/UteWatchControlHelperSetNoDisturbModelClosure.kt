/*
 * Parses the no-disturb start and end times from "HH:mm" strings. It packs them with the enable
 * flag into a ReminderCommand, sends it with a configure built from the producer scope, and
 * suspends until the scope closes.
 */
package com.brarivia.protocol.business.watch

import app.control.ControlHelper
import app.device.command.ReminderCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperSetNoDisturbModelClosure(
    private val request: NoDisturbRequest,
    private val helper: UteWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any>) {
        // Times arrive as "HH:mm"
        val startArgs = request.noDisturbStartTime.split(":")
        val endArgs = request.noDisturbEndTime.split(":")
        val enableSwitch = request.isEnable
        // Too few parts or non-numeric text throws here, before anything is sent.
        val startHour = startArgs[0].toInt()
        val startMinute = startArgs[1].toInt()
        val endHour = endArgs[0].toInt()
        val endMinute = endArgs[1].toInt()
        // The end time goes into the duration and count parameters. For 22:00 to 07:30 the command
        // gets hour 22, minute 0, duration 7 and count 30.
        val command: Command = ReminderCommand(
            hour = startHour,
            minute = startMinute,
            duration = endHour,
            count = endMinute,
            enable = enableSwitch
        )
        command.cmdConfigure = helper.createCommonConfigure(scope)
        helper.connection?.sendCommand(command)
        scope.awaitClose(NoDisturbModelClose)
    }
}
