package com.caldatro.module_home.viewmodel

import com.brarivia.protocol.data.bean.RealStepData
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSyncWatchRealStepDataClosure3 : suspend (FlowCollector<in RealStepData>, Throwable) -> Unit {
    /**
     * The body is empty, so any failure ends the step data flow without a retry or a log.
     */
    override suspend fun invoke(collector: FlowCollector<in RealStepData>, e: Throwable) {
        // Errors from the real step data flow are ignored
    }
}
