package com.brarivia.lib_base.entity

/**
 * 成功的 Response
 */
data class ApiSuccessResponse<T>(val response: T) :
    ApiLsResponse<T>(data = response, errorCode = null, errorMsg = null)
