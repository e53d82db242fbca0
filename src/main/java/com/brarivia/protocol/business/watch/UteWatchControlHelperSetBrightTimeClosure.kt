/*
 * Sends the given DeviceParams to the watch as a DeviceParamsCommand configured against the
 * producer scope, then suspends until the channel closes.
 */
package com.brarivia.protocol.business.watch

import app.device.command.DeviceParamsCommand
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Configure device parameters
 * @param params DeviceParams
 */
class UteWatchControlHelperSetBrightTimeClosure(
    val params: DeviceParams, val helper: UteWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any>) {
        val command = DeviceParamsCommand(params)
        command.cmdConfigure = helper.createCommonConfigure(scope)
        //send command
        helper.connection?.sendCommand(command)

        // Keeps the producer suspended until the channel is closed; the close block does nothing.
        scope.awaitClose {
            return@awaitClose
        }
    }
}
