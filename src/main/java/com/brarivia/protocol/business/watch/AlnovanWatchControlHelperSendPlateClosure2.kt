/*
 * Stores the given MTU size on the plate request, then returns the helper's plate-state flow built
 * from that updated request.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.business.bean.request.SendPlateRequest
import kotlinx.coroutines.flow.Flow

class AlnovanWatchControlHelperSendPlateClosure2(private val request: SendPlateRequest, private val helper: AlnovanWatchControlHelper) :
    suspend (Int) -> Flow<Int> {
    override suspend fun invoke(mtuSize: Int): Flow<Int> {
        request.mtuSize = mtuSize
        return helper.queryPlateState(request)
    }
}
