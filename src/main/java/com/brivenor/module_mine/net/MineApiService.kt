/*
 * Declares the Retrofit POST endpoints behind the personal-centre screens; each suspend method
 * waits until its reply is parsed into ApiLsResponse with its own payload type. All but the upload
 * send a Map body, so callers choose the keys and nothing here checks them. Paths with a leading
 * slash resolve from the host root and drop any path in the base URL; the others are appended to
 * it.
 */
package com.brivenor.module_mine.net

import com.brivenor.module_mine.bean.FeedbackInfo
import com.brivenor.module_mine.bean.ResponseBindInfo
import com.brivenor.module_mine.bean.ResponseUploadPic
import com.brivenor.module_mine.bean.ResponseWechatQRCode
import com.caldatro.lib_common.bean.UserInfoBean
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 个人中心相关的网络请求
 */
/** Map bodies are declared without wildcards, which Retrofit refuses in a parameter type. */
@JvmSuppressWildcards
interface MineApiService {

    /**
     * Root-relative path; the payload is a ResponseWechatQRCode rather than a plain String.
     */
    @POST("/app/wxSport/authDevice")
    suspend fun authDevice(@Body body: Map<String, Any>): ApiLsResponse<ResponseWechatQRCode>

    /**
     * Posts to the close-account endpoint; the payload comes back as a String.
     */
    @POST("/app/customer/closeAccount")
    suspend fun logout(@Body body: Map<String, Any>): ApiLsResponse<String>

    @Multipart
    @POST("oss/upload/AVATAR_FOLDER")
    suspend fun uploadFile(
        @Part body: MultipartBody.Part
    ): ApiLsResponse<ResponseUploadPic>

    @POST("app/customer/sendMail")
    suspend fun customerSendMail(@Body body: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/updateInfo")
    suspend fun updateUserInfo(@Body body: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/sendSMS")
    suspend fun customerSendSMS(@Body body: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/register")
    suspend fun customerRegister(@Body body: Map<String, Any>): ApiLsResponse<String>


    // 查询第三方绑定信息
    @POST("/app/customer/getAccountBindStatus")
    suspend fun getAccountBindInfo(@Body body: Map<String, Any>): ApiLsResponse<ResponseBindInfo>

    // 获取客户信息
    @POST("app/customer/getInfo")
    suspend fun getUserInfo(@Body body: Map<String, Any>): ApiLsResponse<UserInfoBean>

    // 帐号绑定前置
    @POST("/app/customer/preBindAccount")
    suspend fun preBindAccount(@Body body: Map<String, Any>): ApiLsResponse<String>

    // 帐号绑定
    @POST("/app/customer/v2/bindAccount")
    suspend fun bindAccount(@Body body: Map<String, Any>): ApiLsResponse<String>

    // 帐号解绑
    @POST("/app/customer/unBindAccount")
    suspend fun unBindAccount(@Body body: Map<String, Any>): ApiLsResponse<String>

    /**
     * Root-relative and versioned, like bindAccount.
     */
    @POST("/app/customer/v2/modifyPassword")
    suspend fun changePwd(@Body body: Map<String, Any>): ApiLsResponse<String>

    // 意见反馈
    @POST("app/feedback/submitQA")
    suspend fun submitQA(@Body body: Map<String, Any>): ApiLsResponse<String>

    // 意见反馈列表
    @POST("app/feedback/list")
    suspend fun getFeedbackList(@Body body: Map<String, Any>): ApiLsResponse<List<FeedbackInfo>>

    /**
     * The empty companion gives a MineApiService.Companion receiver on which extension functions
     * can be declared.
     */
    companion object {}


}
