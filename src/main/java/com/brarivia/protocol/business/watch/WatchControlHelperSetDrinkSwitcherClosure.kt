/*
 * A suspending block over a nullable-Any FlowCollector; invocation sends it no values.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSetDrinkSwitcherClosure : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * The call neither suspends nor fails, so it returns immediately.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Completes without emitting anything.
    }
}
