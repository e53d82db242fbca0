/*
 * A suspending block for a nullable-Any FlowCollector; invoking it returns straight away.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperResetDeviceClosure : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Nothing is sent to the collector, and no exception is raised.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Completes without emitting anything.
    }
}
