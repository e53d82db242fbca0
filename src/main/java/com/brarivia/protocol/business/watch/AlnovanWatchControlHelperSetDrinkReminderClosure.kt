/*
 * Sends all given reminders together as one reminder-list command configured against the producer
 * scope, then waits for the channel to close.
 */
package com.brarivia.protocol.business.watch

import app.protocol.command.ReminderListCommand
import com.brarivia.protocol.data.bean.Reminder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperSetDrinkReminderClosure(private val reminders: List<Reminder>, private val helper: AlnovanWatchControlHelper) :
    suspend (ProducerScope<Any>) -> Unit
{
    override suspend operator fun invoke(scope: ProducerScope<Any>) {
        val command = ReminderListCommand(reminders)
        command.cmdConfigure = helper.createCommonConfigure(scope)
        // With no connection nothing is sent, yet the call still suspends at awaitClose.
        helper.connection?.sendCommand(command)
        scope.awaitClose { }
    }
}
