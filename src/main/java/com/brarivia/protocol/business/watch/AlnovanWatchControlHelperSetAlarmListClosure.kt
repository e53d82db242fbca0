/*
 * Sends the whole alarm list as one command configured against the producer scope, then waits for
 * that scope's channel to close.
 */
package com.brarivia.protocol.business.watch

import app.protocol.command.AlarmListCommand
import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperSetAlarmListClosure(private val alarms: List<AlarmBean>, private val helper: AlnovanWatchControlHelper) :
    suspend (ProducerScope<Any>) -> Unit
{
    override suspend operator fun invoke(scope: ProducerScope<Any>) {
        val command = AlarmListCommand(alarms)
        command.cmdConfigure = helper.createCommonConfigure(scope)
        // With no connection nothing is sent, yet the call still suspends at awaitClose.
        helper.connection?.sendCommand(command)
        scope.awaitClose { }
    }
}
