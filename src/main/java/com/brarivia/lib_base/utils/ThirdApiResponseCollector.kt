package com.brarivia.lib_base.utils

import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.ResultBuilder
import kotlinx.coroutines.flow.FlowCollector

class ThirdApiResponseCollector<T>(private val callback: ResultBuilder<T>.() -> Unit) : FlowCollector<ApiLsResponse<T>> {
    /**
     * Same delegation to handleResponse; the callback is whatever this collector was built with.
     */
    override suspend fun emit(value: ApiLsResponse<T>) {
        handleResponse(value, callback)
    }
}
