/*
 * Wraps a suspending API call in a cold Flow that runs the call only when collected, turns an
 * unsuccessful response into a ResponseThrowable, and rethrows whatever
 * ExceptionHandler.handleException returns for any failure.
 */
package com.brarivia.lib_base.ext

import app.common.ExceptionHandler
import com.brarivia.lib_base.data.ApiResponse
import com.brarivia.lib_base.exception.ResponseThrowable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * 请求结果过滤，判断请求服务器请求结果是否成功，不成功则会抛出异常
 */

fun <T> request (block : suspend () -> ApiResponse<T>): Flow<ApiResponse<T>> {
    return flow {
        val response = block()
        if(!response.isSuccess){
            throw ResponseThrowable(response)
        }
        emit(response)
    }.catch { e->
        throw ExceptionHandler.handleException(e)
    }
}
