/*
 * A suspending block typed for a nullable-Any FlowCollector; calling it emits nothing.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSetBrightTimeClosure : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * The collector receives no values, and the call ends normally.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Completes without emitting anything.
    }
}
