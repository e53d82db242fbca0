package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * Typed on Any, so its collector accepts any emitted value type.
 */
class WatchControlHelperSynAppInfoClosure : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        // Emits nothing; the flow completes empty.
    }
}
