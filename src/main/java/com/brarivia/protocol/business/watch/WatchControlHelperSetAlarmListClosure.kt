/*
 * A suspending block for a nullable-Any FlowCollector that finishes without output.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSetAlarmListClosure : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * No suspension or throw occurs, so callers continue right after.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Completes without emitting anything.
    }
}
