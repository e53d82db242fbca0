/*
 * Holds one multipart file part as a suspend function object; invoking it uploads that part
 * through the default service and returns the upload result.
 */
package com.caldatro.module_login.repository

import app.login.module.net.ApiClient
import com.caldatro.module_login.bean.UploadPicBean
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody

class LoginRepositoryUploadFileClosure2(
    private val file: MultipartBody.Part
) : suspend () -> ApiLsResponse<UploadPicBean> {

    override suspend fun invoke(): ApiLsResponse<UploadPicBean> =
        ApiClient.getService().uploadFile(file)

}
