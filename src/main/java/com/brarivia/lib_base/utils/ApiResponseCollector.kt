package com.brarivia.lib_base.utils

import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.ResultBuilder
import kotlinx.coroutines.flow.FlowCollector

class ApiResponseCollector<T>(private val callback: ResultBuilder<T>.() -> Unit) : FlowCollector<ApiLsResponse<T>> {
    /**
     * Each emitted response goes straight to handleResponse with this collector's callback, so
     * the handling rules live there, not here.
     */
    override suspend fun emit(value: ApiLsResponse<T>) {
        handleResponse(value, callback)
    }
}
