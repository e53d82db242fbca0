/*
 * Sends a call-status text flag and then a vibrate setting to the watch, both as high-priority
 * real-time commands, and then suspends until the producer channel closes. Only the first
 * command's configuration is built from the producer scope.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.youcy.bean.SetVibrate
import app.device.command.FlagTextCommand
import app.device.command.VibrateCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperUpdateMobCallStatusClosure(
    private val enabled: Boolean,
    private val message: String,
    private val helper: UteWatchControlHelper,
) : suspend (ProducerScope<Int>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Int>) {
        val operation1 = FlagTextCommand(enabled, message).apply {
            // The configuration built from scope ties this command to the producer; the vibrate
            // command below gets one built without it.
            this.cmdConfigure = helper.createCommonConfigure(scope)
            this.cmdConfigure?.mPriority = CmdPriority.HIGH
            this.cmdConfigure?.isRealTimeTask = true
        }
        helper.connection?.sendCommand(operation1)
        // Vibration is switched off while the call status is active
        val operation2 = VibrateCommand(SetVibrate(!enabled, -1, -1)).apply {
            this.cmdConfigure = helper.createCommonConfigure<Any>()
            this.cmdConfigure?.mPriority = CmdPriority.HIGH
            this.cmdConfigure?.isRealTimeTask = true
        }
        helper.connection?.sendCommand(operation2)
        // Keeps the producer open until the channel is closed. If connection is null, nothing is
        // sent, but this still suspends.
        scope.awaitClose { }
    }
}
