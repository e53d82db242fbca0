/*
 * Holds a file's name, size and URL; fileSize defaults to zero and the others to empty strings.
 */
package com.caldatro.module_login.bean

data class UploadPicBean(
    val fileName: String = "",
    val fileSize: Int = 0,
    val fileUrl: String = ""
)
