/*
 * Sends the full device parameter set as one command configured against the producer scope, then
 * waits for that scope's channel to close.
 */
package com.brarivia.protocol.business.watch

import app.protocol.command.DeviceParamsCommand
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperSetBrightTimeClosure(private val params: DeviceParams, private val helper: AlnovanWatchControlHelper) :
    suspend (ProducerScope<Any>) -> Unit
{
    override suspend operator fun invoke(scope: ProducerScope<Any>) {
        val command = DeviceParamsCommand(params)
        command.cmdConfigure = helper.createCommonConfigure(scope)
        // With no connection nothing is sent, yet the call still suspends at awaitClose.
        helper.connection?.sendCommand(command)
        scope.awaitClose { }
    }
}
