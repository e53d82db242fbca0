/*
 * Sends the wrist-raise screen setting from the device params as a WEAR_CHECK switcher command,
 * then suspends the producer scope until it is closed.
 */
package com.brarivia.protocol.business.watch

import app.protocol.command.SwitcherCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.SwitcherType
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperSetRaiseUpEnableClosure(
    private val params: DeviceParams,
    private val helper: AlnovanWatchControlHelper,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // enableScreenWhenWristUp true becomes 1 and false becomes 0.
        val command: Command = SwitcherCommand(
            SwitcherType.WEAR_CHECK, if (params.enableScreenWhenWristUp) 1 else 0
        )
        // The configure is set before sending, so the command already carries it when dispatched.
        command.cmdConfigure = helper.createCommonConfigure(scope)
        helper.connection?.sendCommand(command)
        scope.awaitClose {
        }
    }
}
