package com.brarivia.lib_base.entity

/**
 * @Desc 校验 Token 返回数据
 */
data class CheckTokenResponse(
    val code: Int = 0,
    val msg: String = "",
    val reqId: String = "",
)
