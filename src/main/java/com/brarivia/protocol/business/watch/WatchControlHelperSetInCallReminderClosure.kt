/*
 * Implements a suspend function over a FlowCollector that returns at once and leaves the collector
 * untouched.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSetInCallReminderClosure : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Emits nothing.
    }
}
