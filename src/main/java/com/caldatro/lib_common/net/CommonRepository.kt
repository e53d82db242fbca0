/*
 * Sends the common API calls through CommonApiService services obtained from NoopHttpConfig. Most
 * calls use the apiService built once at construction and run through executeHttp, which wraps the
 * reply in an ApiLsResponse. The exceptions are checkAppVersion, which builds its own service from
 * AppConfig.sessionId on every call, and commitQA, which returns the raw service result without
 * executeHttp.
 */
package com.caldatro.lib_common.net

import app.common.MmkvStore
import app.device.util.AppConfig
import net.jalvovia.config.EmptyOkHttpConfigA as NoopHttpConfig
import com.caldatro.lib_common.bean.AppUpdateData
import com.caldatro.lib_common.bean.ResponseLogList
import com.caldatro.lib_common.bean.ResponseUploadPic
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody

class CommonRepository : BaseRepository() {
    /**
     * The "country_domain" value is read only once, during construction. A later change to that
     * stored value takes effect only in a new repository instance.
     */
    val apiService = NoopHttpConfig.getService(CommonApiService::class.java, MmkvStore.getString("country_domain"))
    suspend fun checkAppVersion(map: Map<String, String>): ApiLsResponse<AppUpdateData> {
        return executeHttp(false) {
            NoopHttpConfig.getService(CommonApiService::class.java, AppConfig.sessionId).checkNewVersion(map)
        }
    }

    suspend fun submitQA(commit: Any): ApiLsResponse<String> {
        return executeHttp(false) {
            apiService.submitQA(commit)
        }
    }

    suspend fun uploadFiles(partList: List<MultipartBody.Part>): ApiLsResponse<ResponseLogList> {
        return executeHttp {
            apiService.uploadFile(partList)
        }
    }
    suspend fun uploadDeviceFiles(partList: List<MultipartBody.Part>): ApiLsResponse<ResponseLogList> {
        return executeHttp(function = CommonRepositoryUploadDeviceFilesClosure2(this, partList))
    }
    suspend fun uploadImageFile(filePart: MultipartBody.Part): ApiLsResponse<ResponseUploadPic> {
        return executeHttp {
            apiService.uploadImageFile(filePart)
        }
    }

    suspend fun commitQA(commit: Any): Any {
        return apiService.commitQA(commit)
    }

}
