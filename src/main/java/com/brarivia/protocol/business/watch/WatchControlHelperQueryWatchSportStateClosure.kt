/*
 * A suspending block for an Int FlowCollector; calling it ends without sending values.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperQueryWatchSportStateClosure : suspend (FlowCollector<Int>) -> Unit {
    /**
     * The body neither suspends nor throws, so collection finishes normally.
     */
    override suspend fun invoke(collector: FlowCollector<Int>) {
        // Completes without emitting anything.
    }
}
