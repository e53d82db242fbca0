/*
 * Implements the suspend function type over a FlowCollector of AlarmBean lists, so an instance can
 * be passed as a flow-builder block.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSyncWatchAlarmListClosure : suspend (FlowCollector<List<AlarmBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<AlarmBean>>) {
        // Emits nothing; the flow completes empty.
    }
}
