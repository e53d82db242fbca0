package com.brarivia.lib_base.utils

import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.flow.FlowCollector

class ApiResponseCollector(private val callback: (Any?) -> Unit) : FlowCollector<ApiLsResponse> {
    /**
     * Each emitted response goes straight to dispatchResponse with this collector's callback, so
     * the handling rules live there, not here.
     */
    override suspend fun emit(value: ApiLsResponse) {
        dispatchResponse(value, callback)
    }
}
