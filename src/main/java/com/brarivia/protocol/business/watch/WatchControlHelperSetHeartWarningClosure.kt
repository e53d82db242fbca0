/*
 * A suspending block typed for a nullable-Any FlowCollector that emits nothing.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSetHeartWarningClosure : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Returns straight away without suspending, throwing or touching the collector.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Completes without emitting anything.
    }
}
