/*
 * A suspending block for an Int FlowCollector whose invocation returns at once.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSendBinFileClosure : suspend (FlowCollector<Int>) -> Unit {
    /**
     * No Int value reaches the collector; the call ends normally.
     */
    override suspend fun invoke(collector: FlowCollector<Int>) {
        // Completes without emitting anything.
    }
}
