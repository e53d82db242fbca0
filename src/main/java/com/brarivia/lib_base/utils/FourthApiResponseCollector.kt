package com.brarivia.lib_base.utils

import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.ResultBuilder
import kotlinx.coroutines.flow.FlowCollector

class FourthApiResponseCollector<T>(private val callback: ResultBuilder<T>.() -> Unit) : FlowCollector<Any?> {
    /**
     * Passes every response unchanged to handleResponse along with this collector's callback.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        handleResponse(value as ApiLsResponse<T>, callback)
    }
}
