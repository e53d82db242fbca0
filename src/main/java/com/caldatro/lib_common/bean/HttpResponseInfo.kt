package com.caldatro.lib_common.bean

/**
 * 网络请求失败时返回给网页的信息
 */
data class HttpResponseInfo(
    val code: String,
    val msg: String
)
