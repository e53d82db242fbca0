/*
 * Implements the suspend function type over a FlowCollector of BleToDoBean lists, so an instance
 * can serve as a flow-builder block for them.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.BleToDoBean
import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSyncWatchToDoListClosure : suspend (FlowCollector<List<BleToDoBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<BleToDoBean>>) {
        // Emits nothing; the flow completes empty.
    }
}
