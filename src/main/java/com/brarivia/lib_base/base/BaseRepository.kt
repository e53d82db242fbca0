/*
 * Runs a suspending network call and turns its outcome into one of three response kinds: success
 * carrying the data, failed carrying the server's error code and message, or error carrying the
 * thrown exception. executeHttp sends returned responses through handleHttpOk and thrown ones
 * through handleHttpError. Two flags decide whether the shared error handlers are also invoked.
 */
package com.brarivia.lib_base.base

import com.brarivia.lib_base.entity.ApiEmptyResponse
import com.brarivia.lib_base.entity.ApiErrorResponse
import com.brarivia.lib_base.entity.ApiFailedResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.entity.handlingApiExceptions
import com.brarivia.lib_base.entity.handlingExceptions
import com.brarivia.lib_base.utils.NetLog

open class BaseRepository {
    suspend fun <T> executeHttp(
        showApiErrors: Boolean = true,
        showHttpErrors: Boolean = true,
        url: String = "",
        function: suspend () -> ApiLsResponse<T>
    ): ApiLsResponse<T> {
        // Every Throwable from function is caught; onSuccess and onFailure are inline, so their
        // return exits executeHttp directly.
        kotlin.runCatching {
            function()
        }.onSuccess {
            return handleHttpOk(showApiErrors, it, url)
        }.onFailure { e ->
            NetLog.error("http err:${e.message}  ")
            return handleHttpError(showHttpErrors, e)
        }
        return ApiEmptyResponse()
    }

    private fun <T> getHttpSuccessResponse(
        response: ApiLsResponse<T>,
        url: String = ""
    ): ApiLsResponse<T> {
        // The cast is unchecked because T is erased, so a mismatched data type shows up only where
        // the caller uses the value.
        @Suppress("UNCHECKED_CAST")
        return ApiSuccessResponse<T>(
            response.data as T
        ).apply {
            errorCode = response.errorCode
            errorMsg = response.errorMsg
            this.url = url
        }
    }

    private fun <T> handleHttpError(
        showHttpErrors: Boolean,
        e: Throwable
    ): ApiErrorResponse<T> {
        if (NetLog.isEnabled()) {
            NetLog.error("handleHttpError:${e.message}")
        }
        if (showHttpErrors) {
            handlingExceptions(e)
        }
        return ApiErrorResponse(e)
    }

    private fun <T> handleHttpOk(
        showApiErrors: Boolean = true,
        response: ApiLsResponse<T>,
        url: String = ""
    ): ApiLsResponse<T> {
        // isSuccess alone picks the branch, so a failed response never reaches the data cast.
        return if (response.isSuccess) {
            getHttpSuccessResponse(response, url)
        } else {
            NetLog.error("req err:${response.errorCode} ${response.errorMsg} ")
            if (showApiErrors) {
                handlingApiExceptions(response.errorCode, response.errorMsg)
            }
            ApiFailedResponse(response.errorCode, response.errorMsg)
        }
    }
}
