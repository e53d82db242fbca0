package com.caldatro.alnovan.ui.fatweight.data

/**
 * 上传照片返回
 */
data class UploadPicResult(
        val fileName: String = "",
        val fileSize: Int = 0,
        val fileUrl: String = ""
)
