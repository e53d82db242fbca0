/*
 * Pushes the distance format from the device params to the watch as one command, with a configure
 * built from the calling producer scope.
 */
package com.brarivia.protocol.business.watch

import app.protocol.command.CountCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperSetMetricInchClosure(
    private val params: DeviceParams,
    private val helper: AlnovanWatchControlHelper,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val command: Command = CountCommand(params.distanceFormat)
        command.cmdConfigure = helper.createCommonConfigure(scope)
        // If there is no connection, the send is skipped, but the scope still waits below.
        helper.connection?.sendCommand(command)
        scope.awaitClose {
        }
    }
}
