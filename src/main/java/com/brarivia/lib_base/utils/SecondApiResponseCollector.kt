package com.brarivia.lib_base.utils

import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.flow.FlowCollector

class SecondApiResponseCollector(private val callback: (Any?) -> Unit) : FlowCollector<ApiLsResponse> {
    /**
     * Delegates each response to dispatchResponse with its own callback, matching the other
     * numbered collectors.
     */
    override suspend fun emit(value: ApiLsResponse) {
        dispatchResponse(value, callback)
    }
}
