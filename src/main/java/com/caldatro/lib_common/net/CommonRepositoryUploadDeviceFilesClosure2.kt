/*
 * Suspend closure holding a repository and a prepared list of multipart parts. When invoked, it
 * sends those parts to the repository's device-file upload endpoint and returns the response.
 */
package com.caldatro.lib_common.net

import com.caldatro.lib_common.bean.ResponseLogList
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody

class CommonRepositoryUploadDeviceFilesClosure2(
    val repository: CommonRepository,
    val putParts: List<MultipartBody.Part>
) : suspend () -> ApiLsResponse<ResponseLogList> {
    override suspend fun invoke(): ApiLsResponse<ResponseLogList> {
        // Calls apiService directly; CommonRepository.uploadDeviceFiles runs it through executeHttp.
        return repository.apiService.uploadDeviceFile(putParts)
    }
}
