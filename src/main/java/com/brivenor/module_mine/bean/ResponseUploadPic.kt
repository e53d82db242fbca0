/*
 * Carries the file name, size in bytes and URL that the avatar upload endpoint returns, with empty
 * or zero defaults.
 */
package com.brivenor.module_mine.bean

data class ResponseUploadPic(

    val fileName: String = "",

    val fileSize: Int = 0,

    val fileUrl: String = "",

)
