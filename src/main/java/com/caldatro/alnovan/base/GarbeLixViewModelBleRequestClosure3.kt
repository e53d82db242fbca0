package com.caldatro.alnovan.base

import app.log.LogWrapper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarivia.lib_base.data.LoadingData
import kotlinx.coroutines.flow.FlowCollector

// Error hook of a BLE request: hides the loading state and logs the failure.
class GarbeLixViewModelBleRequestClosure3<T>(
    private val viewModel: GarbeLixViewModel,
) : suspend (FlowCollector<T>, Throwable) -> Unit {

    /**
     * Hides loading regardless of which step failed, including the not-connected check.
     */
    override suspend fun invoke(collector: FlowCollector<T>, it: Throwable) {
        LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = false))
        LogWrapper.logWarning(viewModel.className, "catch error is ${it.message}")
    }
}
