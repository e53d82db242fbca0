package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector takes Int values, one per emission if any arrive.
 */
class WatchControlHelperUpdateMusicClosure : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        // Emits nothing; the flow completes empty.
    }
}
