/*
 * Holds a server reply: the JSON keys data, code and msg fill data, errorCode and errorMsg, and
 * isSuccess is true only when errorCode is 0, so a null code counts as failure.
 */
package com.brarivia.lib_base.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 通用的请求结果
 */
open class ApiLsResponse<T>(
    @SerializedName("data") open var data: T? = null,
    @SerializedName("code") open var errorCode: Int? = null,
    @SerializedName("msg") open var errorMsg: String? = null,
    open var error: Throwable? = null,
) : Serializable {
    /**
     * 是否成功
     */
    val isSuccess: Boolean get() = errorCode == 0

    /** url 地址 */
    var url = ""

    override fun toString(): String {
        return "ApiLsResponse(data=$data, errorCode=$errorCode, errorMsg=$errorMsg, error=$error, isSuccess=$isSuccess)"
    }
}
