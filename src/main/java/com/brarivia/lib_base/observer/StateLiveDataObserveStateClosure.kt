/*
 * An Observer that forwards each ApiLsResponse to the matching ResultBuilder lambda and then to
 * onComplete.
 */
package com.brarivia.lib_base.observer

import androidx.lifecycle.Observer
import com.brarivia.lib_base.entity.ApiErrorResponse
import com.brarivia.lib_base.entity.ApiFailedResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse

class StateLiveDataObserveStateClosure<T> : Observer<ApiLsResponse<T>>{
    /**
     * Must be assigned before the first emission; otherwise dispatch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var builder: ResultBuilder<T>
    /**
     * Public, so a response can also be routed by calling it directly, without LiveData.
     */
    fun dispatch(response: ApiLsResponse<T>) {
        when(response) {
            is ApiSuccessResponse ->{
                builder.onSuccess(response.response)
            }
            is ApiFailedResponse ->{
                builder.onFailed(response.errorCode, response.errorMsg)
            }
            is ApiErrorResponse ->{
                builder.onError(response.throwable)
            }
        }
        builder.onComplete()
    }

    override fun onChanged(value: ApiLsResponse<T>) {
        dispatch(value)
    }
}
