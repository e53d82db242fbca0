package com.caldatro.lib_common.bean

/**
 * Description: 提交请求的信息
 */

data class SubmitInfo(
    var method: String,     // 请求方法
    val path: String,       // 请求路径
    val successCallback: String,    // 请求成功后的回调函数
    val failCallback: String,       // 请求失败后的回调函数
    val data: Any                   // 请求体数据
)
