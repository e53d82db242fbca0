package com.caldatro.module_login.repository

import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.module_login.bean.TokenBean
import com.caldatro.module_login.bean.UploadPicBean
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit endpoint declarations for account login, registration, verification and profile calls.
 * Each body map is serialized as the JSON request; a null value in the map is sent according to
 * the converter's null handling. Every call is a suspend function, so it must run inside a
 * coroutine and suspends until the response arrives. Failures surface as thrown exceptions or as
 * error codes inside ApiLsResponse. Map bodies are declared without wildcards, which Retrofit refuses
 * in a parameter type.
 */
@JvmSuppressWildcards
interface ApiService {


    /**
     * 登录
     */
    @POST("app/customer/v2/login")
    suspend fun customerLogin(@Body map: Map<String, Any?>): ApiLsResponse<TokenBean>

    /**
     * 检查是否已存在
     */
    @POST("app/customer/checkExist")
    suspend fun requestCheckExist(@Body map: Map<String, Any?>): ApiLsResponse<String>

    /**
     * 发送邮件验证
     */
    @POST("app/customer/sendMail")
    suspend fun customerSendMail(@Body map: Map<String, Any?>): ApiLsResponse<String>


    /**
     * 刷新Token
     */
    @POST("app/customer/refreshToken")
    suspend fun customerRefreshToken(): ApiLsResponse<TokenBean>


    /**
     * 发送短信验证码
     */
    @POST("app/customer/sendSMS")
    suspend fun customerSendSMS(@Body map: Map<String, Any?>): ApiLsResponse<String>

    /**
     * 检查注册状态
     */
    @POST("app/customer/checkRegister")
    suspend fun customerCheckRegister(@Body map: Map<String, Any?>): ApiLsResponse<String>

    /**
     * 注册
     */
    @POST("app/customer/v2/register")
    suspend fun customerRegister(@Body map: Map<String, Any?>): ApiLsResponse<String>


    /**
     * 重置密码
     */
    @POST("app/customer/v2/forgetPassword")
    suspend fun customerForgetPassword(@Body map: Map<String, Any?>): ApiLsResponse<String>


    /**
     * 获取用户信息
     */
    @POST("app/customer/getInfo")
    suspend fun customerGetInfo(@Body map: Map<String, Any?>): ApiLsResponse<UserInfoBean>


    /**
     * 更改密码
     */
    @POST("app/customer/v2/modifyPassword")
    suspend fun customerModifyPassword(@Body map: Map<String, Any?>): ApiLsResponse<String>


    /**
     * 更改用户信息
     */
    @POST("app/customer/updateInfo")
    suspend fun customerUpdateInfo(@Body map: Map<String, Any?>): ApiLsResponse<String>


    /**
     * 文件上传
     */
    @Multipart
    @POST("oss/upload/AVATAR_FOLDER")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part
    ): ApiLsResponse<UploadPicBean>

    /**
     * 注销账号
     */
    @POST("app/customer/closeAccount")
    suspend fun customerCloseAccount(): ApiLsResponse<String>


    /**
     * 获取OTA版本信息
     */
    @POST("app/device/getOTAVersion")
    suspend fun getOTAVersion(@Body map: Map<String, Any?>): ApiLsResponse<String>
}
