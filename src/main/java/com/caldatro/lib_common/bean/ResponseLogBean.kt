/*
 * Holds a file's name, URL and Long size; only fileName can be reassigned.
 */
package com.caldatro.lib_common.bean

data class ResponseLogBean(
    var fileName: String,
    val fileUrl: String,
    val fileSize: Long
)
