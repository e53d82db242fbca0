package com.caldatro.lib_common.bean

/**
 * 上传日志文件的返回: 每个上传文件一项, 顺序与上传顺序相同
 */
data class ResponseLogList(
    val list: List<ResponseLogBean>? = null
)
