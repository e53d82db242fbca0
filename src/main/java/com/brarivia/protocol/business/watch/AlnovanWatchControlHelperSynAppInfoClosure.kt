/*
 * Sends a caller-built reminder command over the helper's connection after overwriting its
 * configure with one tied to the producer scope, then waits for the channel to close.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.protocol.command.ReminderCommand

class AlnovanWatchControlHelperSynAppInfoClosure(
    private val command: ReminderCommand,
    private val helper: AlnovanWatchControlHelper,
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any>) {
        command.cmdConfigure = helper.createCommonConfigure(scope)
        helper.connection?.sendCommand(command)
        scope.awaitClose { }
    }
}
