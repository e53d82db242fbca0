package com.brarivia.lib_base.utils

import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.ResultBuilder
import kotlinx.coroutines.flow.FlowCollector

class SecondApiResponseCollector<T>(private val callback: ResultBuilder<T>.() -> Unit) : FlowCollector<Any?> {
    /**
     * Delegates each response to handleResponse with its own callback, matching the other
     * numbered collectors.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        handleResponse(value as ApiLsResponse<T>, callback)
    }
}
