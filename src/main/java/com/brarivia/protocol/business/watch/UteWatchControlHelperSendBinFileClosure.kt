/*
 * Sends one binary file to the watch as a FileCommand sized by the request's MTU and configured
 * against the producer scope, then suspends until that channel closes.
 */
package com.brarivia.protocol.business.watch

import app.device.command.FileCommand
import app.util.FileUtils2
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.task.SendFileCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sends a binary file to the watch, read from the request's path or, when that is empty, its byte array
 */
class UteWatchControlHelperSendBinFileClosure(
    val request: SendPlateRequest,
    val helper: UteWatchControlHelper,
    val callback: SendFileCallback?
) : suspend (ProducerScope<Int>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Int>) {
        val mtu = request.mtuSize
        val filePath = request.filePath
        // An empty filePath selects the in-memory fileByteArray; any other path is read from disk
        // instead.
        val byteArray = if (filePath.isEmpty()) request.fileByteArray else FileUtils2.readFileBytesByPath(filePath)
        val command = FileCommand(mtu, byteArray)
        val cmdConfigure = helper.createCommonConfigure(scope)
        // A null callback keeps the send callback that createCommonConfigure supplied.
        if (callback != null) cmdConfigure.mSendCallback = callback
        command.cmdConfigure = cmdConfigure
                helper.connection?.sendCommand(command)
        scope.awaitClose {
            return@awaitClose
        }

    }
}
