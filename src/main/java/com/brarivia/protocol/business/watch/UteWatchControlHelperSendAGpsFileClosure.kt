package com.brarivia.protocol.business.watch

import app.device.command.AgpsCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import unnamed.AGPSReadyCommond

/**
 * Sends AGPS data to the watch
 * @param list List<AGPSReadyCommond>
 * @param filePathList List<List<String>>
 * @param OPERATION_TYPE Int
 */
class UteWatchControlHelperSendAGpsFileClosure(
    val list: List<AGPSReadyCommond>,
    val filePathList: List<List<String>>,
    val OPERATION_TYPE: Int, val helper: UteWatchControlHelper
) : suspend (ProducerScope<Int>) -> Unit {

    /**
     * Runs inside a callbackFlow-style producer; the command reports progress through the
     * configure bound to this scope, so the scope must stay open until that configure closes it.
     */
    override suspend fun invoke(scope: ProducerScope<Int>) {
        //create command
        val command = AgpsCommand(list, filePathList, OPERATION_TYPE)
        //configure
        val cmdConfigure = helper.createCommonConfigure(scope)
        command.cmdConfigure = cmdConfigure
        //send command
        helper.connection?.sendCommand(command)
        // Suspends until the channel closes; without it the producer would end right after sending
        // and drop later results.
        scope.awaitClose {
            return@awaitClose
        }
    }
}
