package com.brarivia.protocol.business.watch

import app.device.command.DeviceParamsCommand
import app.control.ControlHelper
import app.task.TaskResult
import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.task.ResultCallback
import kotlinx.coroutines.channels.ProducerScope

/**
 * Runs after the PairCommand finishes and, only on success, sends the full device parameters
 * through the same channel.
 */
internal class MetricInchCallback(
    private val params: DeviceParams,
    private val helper: UteWatchControlHelper,
    private val scope: ProducerScope<Any>
) : ResultCallback {
    override fun onTaskResultCallback(result: TaskResult) {
        try {
            // On failure the result is logged and the channel is closed with the error from this
            // callback.
            if (result.isSuccess()) {
                // The temperature unit follows the distance format once it is accepted
                params.temperatureUnit = params.distanceFormat
                val command: Command = DeviceParamsCommand(params)
                command.cmdConfigure =
                    helper.createCommonConfigure(scope)
                helper.connection?.sendCommand(command)
            } else {
                LogUtils.d("setMetricInch failure: ${result.message}")
                scope.close(IllegalStateException("setMetricInch failure: ${result.message}"))
            }
        } catch (exception: Exception) {
            LogUtils.d("setMetricInch exception: $exception")
            scope.close(exception)
        }
    }
}
