/*
 * Starts a two-step unit update. It sends a PairCommand with the distance and time formats. On
 * success, MetricInchCallback copies the distance format into the temperature unit and sends a
 * DeviceParamsCommand on the same scope.
 */
package com.brarivia.protocol.business.watch

import app.device.command.PairCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperSetMetricInchClosure(
    private val params: DeviceParams,
    private val helper: UteWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any>) {
        val metricInch = params.distanceFormat
        val timeFormat = params.timeFormat
        val command: Command = PairCommand(metricInch, timeFormat)
        // A plain CmdConfigure with MetricInchCallback is used here, so the first reply goes to
        // that callback.
        command.cmdConfigure = CmdConfigure().setResultCallback(MetricInchCallback(params, helper, scope))
        helper.connection?.sendCommand(command)
        // The scope is closed only through the callback's error path or the second command's
        // configure.
        scope.awaitClose(MetricInchClose)
    }
}
