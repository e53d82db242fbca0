/*
 * Reads a binary file either from a path or from bytes held in the request, wraps it in one
 * big-data chunk command with the request's data type, and sends it through the helper's
 * connection. The command's configure is bound to the caller's producer scope, so values for the
 * flow come through that configure while this block waits for the channel to close.
 */
package com.brarivia.protocol.business.watch

import app.protocol.command.BigDataChunkCommand
import app.util.FileUtils2
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.task.SendFileCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperSendBinFileClosure(
    private val request: SendPlateRequest,
    private val helper: AlnovanWatchControlHelper,
    private val callback: SendFileCallback?
) : suspend (ProducerScope<Int>) -> Unit
{
    override suspend operator fun invoke(scope: ProducerScope<Int>)
    {
        // An empty path means the file content is carried in the request itself
        val filePath = request.filePath
        val data: ByteArray = if (filePath.isEmpty()) request.fileByteArray else FileUtils2.readFileBytesByPath(filePath)
        // For the in-memory case the size is just the byte count, while a path gets its size from
        // a separate file-size query rather than from the bytes already read.
        val size = if (filePath.isEmpty()) data.size.toLong() else FileUtils2.getFileSizeByPath(filePath)
        val cmd = BigDataChunkCommand(request.dataType, size, data)
        val configure = helper.createCommonConfigure(scope)
        // The optional callback goes on the configure before the command is sent, so it is in
        // place when sending starts.
        callback?.let { configure.setSendFileCallback(it) }
        cmd.cmdConfigure = configure
        helper.connection?.sendCommand(cmd)
        // awaitClose suspends until the channel is closed or the collector cancels, keeping the
        // producer alive while values come in.
        scope.awaitClose { }
    }
}
