/*
 * Declares Retrofit POST endpoints for device binding, weather, OTA version checks and records,
 * font languages and watch dials. Retrofit builds each suspend function, which returns the parsed
 * response body. Most take an untyped map as the JSON body; the language and dial calls take typed
 * request objects.
 */
package com.caldatro.module_device.repository

import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.module_device.entity.DeviceModel
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.DialInfoGetReq
import com.caldatro.module_device.entity.LanguageBean
import com.caldatro.module_device.entity.LanguageReq
import com.caldatro.module_device.entity.ListDialReq
import com.caldatro.module_device.entity.OtaHistoryUpdateData
import com.brarivia.lib_base.data.ApiResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DeviceService {

    /**
     * 获取绑定设备列表
     */
    @POST("app/device/getDeviceBind")
    suspend fun getBindDeviceList(@Body paramMap: MutableMap<String, Any>): ApiLsResponse<List<DeviceModel>>

    @POST("app/weather/query7Days")
    suspend fun getWeatherList(@Body paramMap: MutableMap<String, Any>): ApiLsResponse<WeatherData>

    @POST("app/log/bindDevice")
    suspend fun uploadDeviceBindInfo(@Body paramMap: MutableMap<String, Any>): ApiLsResponse<String>

    @POST("app/device/getDeviceVersion")
    suspend fun checkOtaUpdate(@Body paramMap: MutableMap<String, Any>): ApiLsResponse<DeviceOtaInfo>

    /**
     * This is the only endpoint here that returns ApiResponse instead of ApiLsResponse, so its
     * callers unwrap a different type.
     */
    @POST("app/device/getFontVersion")
    suspend fun getLanguageInfo(@Body languageReq: LanguageReq): ApiResponse<MutableList<LanguageBean>>

    /**
     * When the caller leaves out lang, CommonUtil.getSystemLanguage() supplies the header at each
     * call, so the dial list follows the current system language.
     */
    @POST("app/watch/plateList")
    suspend fun getPlateList(
        @Body listDialReq: ListDialReq,
        @Header("lang") lang: String = CommonUtil.getSystemLanguage(),
    ): ApiLsResponse<MutableList<DialDetail>>

    /**
     * Unlike plateList, this returns a single DialDetail rather than a list.
     */
    @POST("app/watch/findBuildIn")
    suspend fun getDeviceInfo(@Body dialInfoGetReq: DialInfoGetReq
    ): ApiLsResponse<DialDetail>

    /**
     * Stores an OTA record; getLastOtaUpdateRecord below reads the latest stored one back.
     */
    @POST("app/device/saveDeviceOta")
    suspend fun updateOtaUpdateRecord(@Body paramMap: MutableMap<String, Any>): ApiLsResponse<String>

    @POST("app/device/getDeviceOta")
    suspend fun getLastOtaUpdateRecord(@Body paramMap: MutableMap<String, Any>): ApiLsResponse<OtaHistoryUpdateData>
}
