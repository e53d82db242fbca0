package com.brarivia.lib_base.utils

import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.ResultBuilder
import kotlinx.coroutines.flow.FlowCollector

class FourthApiResponseCollector<T>(private val callback: ResultBuilder<T>.() -> Unit) : FlowCollector<ApiLsResponse<T>> {
    /**
     * Passes every response unchanged to dispatchResponse along with this collector's callback.
     */
    override suspend fun emit(value: ApiLsResponse<T>) {
        handleResponse(value, callback)
    }
}
