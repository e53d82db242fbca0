/*
 * Implements the suspend function type over a FlowCollector of Reminder lists, so an instance can
 * serve as a flow-builder block for them.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.Reminder
import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSyncDrinkReminderClosure : suspend (FlowCollector<List<Reminder>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Reminder>>) {
        // Emits nothing; the flow completes empty.
    }
}
