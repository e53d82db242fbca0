/*
 * Sends a SwitchCommand carrying the on flag over the helper's connection, with a configure made
 * from the producer scope, then suspends in awaitClose until that scope closes.
 */
package com.brarivia.protocol.business.watch

import app.protocol.command.SwitchCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置时间格式
 */
class AlnovanWatchControlHelperSetTimeFormatClosure(
    private val on: Boolean,
    private val helper: AlnovanWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any>) {
        val command = SwitchCommand(on).apply {
            this.cmdConfigure = helper.createCommonConfigure(scope)
        }
        helper.connection?.sendCommand(command)
        scope.awaitClose { }
    }
}
