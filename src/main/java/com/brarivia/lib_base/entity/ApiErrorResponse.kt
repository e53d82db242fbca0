package com.brarivia.lib_base.entity

/**
 * 其他Response 和 异常
 */
data class ApiErrorResponse<T>(
    val throwable: Throwable
) : ApiLsResponse<T>(errorCode = null, errorMsg = null, error = throwable)
