/*
 * Implements a suspend function over a FlowCollector that returns immediately, never calling emit
 * on the collector.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSetWatchMenuOrderClosure : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Emits nothing.
    }
}
