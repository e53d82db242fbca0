/*
 * A suspending block for a nullable-Any FlowCollector that returns with no output.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSetHeartMeasureModeClosure : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * The collector sees zero emissions and the call completes normally.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Completes without emitting anything.
    }
}
