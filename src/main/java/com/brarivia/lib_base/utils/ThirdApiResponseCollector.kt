package com.brarivia.lib_base.utils

import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.flow.FlowCollector

class ThirdApiResponseCollector(private val callback: (Any?) -> Unit) : FlowCollector<ApiLsResponse> {
    /**
     * Same delegation to dispatchResponse; the callback is whatever this collector was built with.
     */
    override suspend fun emit(value: ApiLsResponse) {
        dispatchResponse(value, callback)
    }
}
