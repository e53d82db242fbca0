package com.brarivia.lib_base.entity

/**
 * 展示失败的 Response
 */
data class ApiFailedResponse<T>(
    override var errorCode: Int?, override var errorMsg: String?
) : ApiLsResponse<T>(errorCode = errorCode, errorMsg = errorMsg)
