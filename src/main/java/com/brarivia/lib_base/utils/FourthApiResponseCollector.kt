package com.brarivia.lib_base.utils

import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.flow.FlowCollector

class FourthApiResponseCollector(private val callback: (Any?) -> Unit) : FlowCollector<ApiLsResponse> {
    /**
     * Passes every response unchanged to dispatchResponse along with this collector's callback.
     */
    override suspend fun emit(value: ApiLsResponse) {
        dispatchResponse(value, callback)
    }
}
