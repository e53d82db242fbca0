/*
 * Sends the given DeviceParams unchanged in a DeviceParamsCommand and waits until the common
 * configure closes the scope. Nothing here picks out a raise-up field, so params must already hold
 * the wanted value.
 */
package com.brarivia.protocol.business.watch

import app.control.ControlHelper
import app.device.command.DeviceParamsCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperSetRaiseUpEnableClosure(
    private val params: DeviceParams,
    private val helper: UteWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any>) {
        val command: Command = DeviceParamsCommand(params)
        command.cmdConfigure = helper.createCommonConfigure(scope)
        helper.connection?.sendCommand(command)
        scope.awaitClose(RaiseUpEnableClose)
    }
}
