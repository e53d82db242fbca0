package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector takes Boolean values, one per emission if any arrive.
 */
class WatchControlHelperSyncNightSpo2StatusClosure : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        // Emits nothing; the flow completes empty.
    }
}
