package com.caldatro.alnovan.base

import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.task.SendFileCallback
import kotlinx.coroutines.flow.Flow

/**
 * Supplies the dial-file transfer lazily; the file is sent only when the closure is invoked.
 */
class GarbeLixViewModelSendPlateFileClosure1x1x1(
    private val helper: WatchControlHelper,
    private val request: SendPlateRequest,
    private val callback: SendFileCallback?,
) : suspend () -> Flow<Int> {

    override suspend fun invoke(): Flow<Int> {
        return helper.sendBinFile(request, callback)
    }
}
