/*
 * Sends the given device params to the watch as a parameter command, with its outcome reported
 * through the helper's common configuration bound to this producer, then waits for the channel to
 * close.
 */
package com.brarivia.protocol.business.watch

import app.device.command.DeviceParamsCommand
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperSetUserInfoToWatchClosure (
    private val deviceParams: DeviceParams,
    private val helper : UteWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(producerScope: ProducerScope<Any>) {
        val command = DeviceParamsCommand(deviceParams).apply {
            cmdConfigure = helper.createCommonConfigure(producerScope)
        }
        // With no connection nothing is sent, and awaitClose waits until the scope is closed
        // elsewhere or cancelled.
        helper.connection?.sendCommand(command)
        producerScope.awaitClose { }
    }
}
