/*
 * Uploads a local file as a multipart form part named "file" and emits the UploadPicResult the
 * server returns, or fails with ResponseThrowable on any code but 0.
 */
package com.caldatro.alnovan.ui.fatweight.api

import com.caldatro.alnovan.net.error.ResponseThrowable
import com.caldatro.alnovan.ui.fatweight.data.UploadPicResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

//region 上传图片
fun FatWeightRepository.uploadPhoto(filePath: String): Flow<UploadPicResult> {
    return flow {
        // The file is only wrapped by its path here, and its content is read when the request body
        // is written, so a missing file fails during the request.
        val file = File(filePath)
        val fileBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // The part sends the file's own name as the upload filename.
        val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
        val response = mFatWeightService.uploadFile(filePart)
        if (response.matchesCode(0)) {
            emit(response.data)
        } else {
            throw ResponseThrowable(response)
        }
    }
}
//endregion
