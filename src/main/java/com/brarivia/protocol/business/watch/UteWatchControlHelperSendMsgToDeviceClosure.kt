/*
 * Pushes a text message to the watch, then follows it with a vibrate command. Each command gets
 * its own configuration from the same producer scope, and both are set to high priority and
 * flagged real-time. The closure then suspends until the channel is closed.
 */
package com.brarivia.protocol.business.watch

import app.device.command.MessageCommand
import app.device.command.VibrateCommand
import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.youcy.bean.SetVibrate
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Send message to device
 * @param type MsgType
 * @param title String
 * @param msg String
 */
class UteWatchControlHelperSendMsgToDeviceClosure(
    val type: MsgType,
    val title: String,
    val msg: String,
    val helper: UteWatchControlHelper
) : suspend (ProducerScope<Int>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Int>) {
        val command = MessageCommand(type, title, msg)
        val cmdConfigure = helper.createCommonConfigure(scope)
        command.cmdConfigure = cmdConfigure
        command.cmdConfigure?.apply {
            mPriority = CmdPriority.HIGH

            isRealTimeTask = true
        }
        helper.connection?.sendCommand(command)

        // The vibration is sent as a separate command after the message, and its SetVibrate
        // arguments are fixed rather than taken from the caller.
        val command_vibration = VibrateCommand(SetVibrate(false,2,2))
        val cmdConfigure_vibration = helper.createCommonConfigure(scope)
        command_vibration.cmdConfigure = cmdConfigure_vibration
        command_vibration.cmdConfigure?.apply {
            mPriority = CmdPriority.HIGH

            isRealTimeTask = true
        }
        helper.connection?.sendCommand(command_vibration)
        // If connection is null, neither command is sent, yet this still waits for the channel to
        // close.
        scope.awaitClose {
            return@awaitClose
        }
    }
}
