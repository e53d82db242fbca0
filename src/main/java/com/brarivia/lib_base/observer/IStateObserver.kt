/*
 * Turns each ApiLsResponse from a LiveData into a typed callback: success data, failure code and
 * message, or a throwable. Subclasses implement all four hooks.
 */
package com.brarivia.lib_base.observer

import androidx.lifecycle.Observer
import com.brarivia.lib_base.entity.ApiErrorResponse
import com.brarivia.lib_base.entity.ApiFailedResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse

abstract class IStateObserver<T> : Observer<ApiLsResponse<T>>{
    override fun onChanged(apiResponse: ApiLsResponse<T>) {
        when(apiResponse) {
            is ApiSuccessResponse ->{
                onSuccess(apiResponse.response)
            }
            is ApiFailedResponse ->{
                onFailed(apiResponse.errorCode, apiResponse.errorMsg)
            }
            is ApiErrorResponse ->{
                onError(apiResponse.throwable)
            }
        }
        // Runs after every emission, whichever branch matched, and even when the response is none
        // of the three types.
        onComplete()
    }
    abstract fun onComplete()
    abstract fun onSuccess(data: T)
    abstract fun onError(e: Throwable)
    abstract fun onFailed(errorCode: Int?, errorMsg: String?)

}
