/*
 * A suspending block for an Int FlowCollector that emits nothing when called.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSendAGpsFileClosure : suspend (FlowCollector<Int>) -> Unit {
    /**
     * The call returns without suspending, leaving the collector untouched.
     */
    override suspend fun invoke(collector: FlowCollector<Int>) {
        // Completes without emitting anything.
    }
}
