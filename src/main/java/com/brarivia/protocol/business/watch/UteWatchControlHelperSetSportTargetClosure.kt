/*
 * Writes the sport target's step goal into the device params and sends them to the watch as a
 * parameter command, with results routed through a SportTargetCallback bound to this producer,
 * which then suspends until its channel closes.
 */
package com.brarivia.protocol.business.watch

import app.device.command.DeviceParamsCommand
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperSetSportTargetClosure (
    private val params: DeviceParams?,
    private val helper: UteWatchControlHelper,
    private val target: SportTarget
) : suspend (ProducerScope<in SportTarget>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<in SportTarget>) {
        // Mutates the caller's params object in place, and a null params throws
        // NullPointerException before any command is built.
        params!!.targetSteps = target.targetSteps
        val command = DeviceParamsCommand(params).apply {
            cmdConfigure = CmdConfigure().setResultCallback(SportTargetCallback(producerScope))
        }
        helper.connection?.sendCommand(command)
        producerScope.awaitClose { }
    }
}
