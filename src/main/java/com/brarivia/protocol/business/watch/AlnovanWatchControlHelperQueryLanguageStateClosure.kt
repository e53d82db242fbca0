package com.brarivia.protocol.business.watch

import app.util.FileUtils2
import app.protocol.command.BigDataCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperQueryLanguageStateClosure(
    private val request: SendPlateRequest,
    private val helper: AlnovanWatchControlHelper
) : suspend (ProducerScope<Int>) -> Unit {
    /**
     * The whole file is read into memory, and its size is read by a separate call on the same
     * path. If the file changes between the two reads, the size and the bytes can disagree. An
     * empty path means the file's bytes are carried in the request itself.
     */
    override suspend operator fun invoke(scope: ProducerScope<Int>) {
        val inMemory = request.filePath.isEmpty()
        val command: Command = BigDataCommand(
            request.dataType,
            if (inMemory) request.fileByteArray.size.toLong() else FileUtils2.getFileSizeByPath(request.filePath),
            if (inMemory) request.fileByteArray else FileUtils2.readFileBytesByPath(request.filePath)
        )
        // The channel configure lets the command's callbacks emit into this scope and close it.
        // awaitClose below keeps the producer alive until then.
        command.cmdConfigure = helper.createCommonConfigure(scope)
        helper.connection?.sendCommand(command)
        scope.awaitClose(QueryLanguageStateNoop)
    }
}
