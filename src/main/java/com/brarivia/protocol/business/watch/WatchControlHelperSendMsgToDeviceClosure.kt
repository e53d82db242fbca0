/*
 * A suspending block over a nullable-Any FlowCollector that returns immediately.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSendMsgToDeviceClosure : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * The collector gets no values, not even null, and no error.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Completes without emitting anything.
    }
}
