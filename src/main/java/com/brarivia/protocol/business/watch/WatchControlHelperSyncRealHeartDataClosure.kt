/*
 * Implements the suspend function type over a FlowCollector of RealHeart, so an instance can serve
 * as a flow-builder block for those values.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.RealHeart
import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSyncRealHeartDataClosure : suspend (FlowCollector<RealHeart>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RealHeart>) {
        // Emits nothing; the flow completes empty.
    }
}
