/*
 * Implements a suspend function over a FlowCollector that returns at once without passing any
 * value along.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSetMedicineReminderClosure : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Emits nothing.
    }
}
