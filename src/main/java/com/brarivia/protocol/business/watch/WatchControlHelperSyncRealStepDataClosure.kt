/*
 * Implements the suspend function type over a FlowCollector of RealStepData, so an instance can
 * serve as a flow-builder block for them.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.RealStepData
import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSyncRealStepDataClosure : suspend (FlowCollector<RealStepData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RealStepData>) {
        // Emits nothing; the flow completes empty.
    }
}
