package com.caldatro.lib_common.net

import com.caldatro.lib_common.bean.AppUpdateData
import com.caldatro.lib_common.bean.ResponseLogList
import com.caldatro.lib_common.bean.ResponseUploadPic
import com.brarivia.lib_base.entity.ApiLsResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 通用服务模块接口
 */
interface CommonApiService {

    /**
     * 版本更新接口
     */
    @POST("app/appInfo/getAppVersion")
    suspend fun checkNewVersion(@Body body: Map<String,String>): ApiLsResponse<AppUpdateData>

    /**
     * 获取天气数据
     */
    @POST("app/weather/query7Days")
    suspend fun getWeatherList(@Body map: Map<String, Any>): ApiLsResponse<String>


    /**
     * 上传文件接口
     * @param files List<MultipartBody.Part>
     */
    @Multipart
    @POST("oss/upload/batch/APP_LOG_FOLDER")
    suspend fun uploadFile(@Part files: List<MultipartBody.Part>): ApiLsResponse<ResponseLogList>

    /**
     * 上传设备文件
     * @param files List<MultipartBody.Part>
     */
    @Multipart
    @POST("oss/upload/batch/DEVICE_LOG_FOLDER")
    suspend fun uploadDeviceFile(@Part files: List<MultipartBody.Part>): ApiLsResponse<ResponseLogList>

    /**
     * 上传单个文件接口
     * @param body MultipartBody.Part
     */
    @Multipart
    @POST("oss/upload/AVATAR_FOLDER")
    suspend fun uploadImageFile(@Part body: MultipartBody.Part): ApiLsResponse<ResponseUploadPic>

    /**
     * 问答接口
     * @param body Any
     */
    @POST("app/feedback/submitQA")
    suspend fun submitQA(@Body body: Any):ApiLsResponse<String>

    /**
     * 问答接口
     * @param body Any
     */
    @POST("app/feedback/submitQA")
    suspend fun commitQA(@Body body: Any):Any

}
