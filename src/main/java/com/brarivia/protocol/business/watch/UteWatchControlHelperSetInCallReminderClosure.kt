/*
 * Sends a ReminderCommand with default arguments over the helper's connection. Its configure is
 * built by createCommonConfigure from the producer scope. The closure then suspends until that
 * scope is closed or cancelled.
 */
package com.brarivia.protocol.business.watch

import app.control.ControlHelper
import app.device.command.ReminderCommand
import com.brarivia.protocol.base.Command
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperSetInCallReminderClosure(
    private val helper: UteWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any>) {
        val command: Command = ReminderCommand()
        command.cmdConfigure = helper.createCommonConfigure(scope)
        // With a null connection nothing is sent, so awaitClose keeps waiting until the scope is
        // closed elsewhere.
        helper.connection?.sendCommand(command)
        scope.awaitClose()
    }
}
