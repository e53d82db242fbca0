/*
 * Takes the collector and an optional cause but uses neither, so every ending of the request is
 * handled the same way.
 */
package com.caldatro.alnovan.base

import app.log.LogWrapper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarivia.lib_base.data.LoadingData
import kotlinx.coroutines.flow.FlowCollector

// Completion hook of a BLE request: hides the loading state.
class GarbeLixViewModelBleRequestClosure4<T>(
    private val viewModel: GarbeLixViewModel,
) : suspend (FlowCollector<T>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable?) {
        // Posted whatever the cause, so a failed request clears the loading shown at start just as
        // a finished one does.
        LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = false))
        LogWrapper.logDebug(viewModel.className, "onCompletion========")
    }
}
