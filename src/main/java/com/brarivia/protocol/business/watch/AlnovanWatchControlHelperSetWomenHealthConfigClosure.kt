/*
 * Builds a women-health command from the config, attaches a common configure tied to the producer
 * scope, sends it and suspends until the channel closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.protocol.command.WomenHealthCommand

class AlnovanWatchControlHelperSetWomenHealthConfigClosure(
    private val config: WomenHealthConfig,
    private val helper: AlnovanWatchControlHelper,
) : suspend (ProducerScope<WomenHealthConfig>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<WomenHealthConfig>) {
        val command = WomenHealthCommand(config).apply {
            cmdConfigure = helper.createCommonConfigure(scope, false)
        }
        // With a null connection nothing is sent, but the wait below still runs.
        helper.connection?.sendCommand(command)
        scope.awaitClose { }
    }
}
