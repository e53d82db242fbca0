package com.caldatro.alnovan.base

import app.log.LogWrapper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarivia.lib_base.data.LoadingData
import kotlinx.coroutines.flow.FlowCollector

// Start hook of a BLE request: optionally shows the loading state and fails when no watch is bound.
class GarbeLixViewModelBleRequestClosure2<T>(
    private val viewModel: GarbeLixViewModel,
    private val withLoading: Boolean,
) : suspend (FlowCollector<T>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>) {
        LogWrapper.logDebug(viewModel.className, "onStart========")
        if (withLoading) {
            LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = true))
        }
        // Checked after the loading post, so a loading state is shown even when this throws.
        if (!viewModel.isWatchConnected()) {
            // Throwing here fails the flow before the request runs, so the error hook receives
            // this message.
            throw Throwable("device is not bond")
        }
    }
}
