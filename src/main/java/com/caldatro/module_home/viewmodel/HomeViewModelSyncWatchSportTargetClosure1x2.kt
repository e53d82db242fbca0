package com.caldatro.module_home.viewmodel

import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSyncWatchSportTargetClosure1x2 : suspend (FlowCollector<in SportTarget>, Throwable) -> Unit {
    /**
     * Failures end the sport target flow without being rethrown or logged.
     */
    override suspend fun invoke(collector: FlowCollector<in SportTarget>, e: Throwable) {
        // Errors from the sport target flow are ignored
    }
}
