/*
 * Sends the request's in-memory file bytes to the device as a PlateBigDataCommand, sized by the
 * array length, then suspends until the producer scope closes.
 */
package com.brarivia.protocol.business.watch

import app.protocol.command.PlateBigDataCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperQueryPlateStateClosure(
    private val request: SendPlateRequest,
    private val helper: AlnovanWatchControlHelper
) : suspend (ProducerScope<Int>) -> Unit {
    override suspend operator fun invoke(scope: ProducerScope<Int>) {
        // A null plateId is sent as the string "0"; filePath is not read here, so an empty array
        // gives size 0.
        val command: Command = PlateBigDataCommand(
            request.dataType,
            request.fileByteArray.size.toLong(),
            request.fileByteArray,
            request.plateId ?: "0"
        )
        command.cmdConfigure = helper.createCommonConfigure(scope)
        helper.connection?.sendCommand(command)
        scope.awaitClose(QueryPlateStateNoop)
    }
}
