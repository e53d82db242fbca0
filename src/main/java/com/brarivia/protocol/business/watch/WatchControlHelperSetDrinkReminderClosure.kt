/*
 * A suspending block for a nullable-Any FlowCollector that returns at once.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSetDrinkReminderClosure : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Nothing is emitted, including null, and no exception is thrown.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Completes without emitting anything.
    }
}
