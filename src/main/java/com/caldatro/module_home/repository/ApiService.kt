/*
 * Declares the home module's Retrofit endpoints, each a suspend POST whose body map is sent as the
 * JSON request body and whose reply is parsed into ApiLsResponse. The endpoints cover profile
 * updates, uploading watch data, reading the latest upload time per data kind, and reading sleep,
 * heart rate, blood oxygen, step and sport data. They also cover the women's calendar settings,
 * period remarks and symptoms. Paths are relative, so each call resolves against the base URL of
 * the Retrofit instance that creates this interface.
 */
package com.caldatro.module_home.repository

import com.caldatro.module_home.bean.CalendarDateBean
import com.caldatro.module_home.bean.HeartDetailsBean
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.bean.SportDetailsBean
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.bean.UploadTimestampBean
import com.caldatro.module_home.bean.WomanConfigBean
import com.caldatro.module_home.bean.WomanMenstrualBean
import com.caldatro.module_home.bean.WomanSymptomBean
import com.caldatro.module_home.bean.WomanSymptomSaveBean
import com.brarivia.lib_base.entity.ApiLsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    //用户信息修改
    @POST("app/customer/updateInfo")
    suspend fun customerUpdateInfo(@Body body: MutableMap<String, Any>): ApiLsResponse<String>

    //设备实时数据接口
    @POST("app/deviceData/collectData")
    suspend fun uploadWatchData(@Body body: MutableMap<String, Any>): ApiLsResponse<String>

    //获取各类数据最新上传时间
    @POST("app/deviceData/queryLatestDate")
    suspend fun getUploadTimestamp(@Body body: MutableMap<String, Any>): ApiLsResponse<MutableList<UploadTimestampBean>>

    //睡眠数据查询接口（根据日期区间）
    @POST("app/deviceData/sleep/queryCalendar")
    suspend fun getSleepQueryCalendar(@Body body: MutableMap<String, Any>):
            ApiLsResponse<MutableList<CalendarDateBean>>

    //睡眠数据查询接口（根据时间区间）
    @POST("app/deviceData/sleep/queryByPeriod")
    suspend fun getSleepDeviceData(@Body body: MutableMap<String, Any>):
            ApiLsResponse<SleepDetailsBean>

    //睡眠数据查询接口（具体日期）
    @POST("app/deviceData/sleep/queryByDay")
    suspend fun getSleepQueryByDay(@Body body: MutableMap<String, Any>):
            ApiLsResponse<SleepDetailsBean.SleepDetailsList>

    //心率数据查询接口（具体日期）
    @POST("app/deviceData/hrm/queryByDay")
    suspend fun getHrmQueryByDay(@Body body: MutableMap<String, Any>):
            ApiLsResponse<HeartDetailsBean.HeartDetailsList>

    //血氧数据查询接口（根据日期区间）
    @POST("app/deviceData/spo2/queryCalendar")
    suspend fun getSpo2QueryCalendar(@Body body: MutableMap<String, Any>):
            ApiLsResponse<MutableList<CalendarDateBean>>

    //血氧数据查询接口（根据时间区间）
    @POST("app/deviceData/spo2/queryByPeriod")
    suspend fun getSpo2DeviceData(@Body body: MutableMap<String, Any>): ApiLsResponse<Spo2DetailsBean>

    //血氧数据查询接口（具体日期）
    @POST("app/deviceData/spo2/queryByDay")
    suspend fun getSpo2QueryByDay(@Body body: MutableMap<String, Any>): ApiLsResponse<Spo2DetailsBean.Spo2DetailsList>

    //心率数据查询接口（根据日期区间）
    @POST("app/deviceData/hrm/queryCalendar")
    suspend fun getHrmQueryCalendar(@Body body: MutableMap<String, Any>): ApiLsResponse<MutableList<CalendarDateBean>>

    //运动数据查询接口（根据时间区间）
    @POST("app/deviceData/sport/queryByPeriod")
    suspend fun getSportDeviceData(@Body body: MutableMap<String, Any>): ApiLsResponse<SportDetailsBean>

    //运动数据查询接口（具体日期）
    @POST("app/deviceData/sport/queryByDay")
    suspend fun getSportQueryByDay(@Body body: MutableMap<String, Any>): ApiLsResponse<SleepDetailsBean.SleepDetailsList>

    //心率数据查询接口（根据日期区间）
    @POST("app/deviceData/hrm/queryByPeriod")
    suspend fun getHeartDeviceData(@Body body: MutableMap<String, Any>):
            ApiLsResponse<HeartDetailsBean>

    //步数数据查询接口（根据日期区间）
    @POST("app/deviceData/step/queryByPeriod")
    suspend fun getStepDeviceData(@Body body: MutableMap<String, Any>):
            ApiLsResponse<StepDetailsBean>

    //步数数据查询接口（具体日期）
    @POST("app/deviceData/step/queryByDay")
    suspend fun getStepQueryByDay(@Body body: MutableMap<String, Any>):
            ApiLsResponse<StepDetailsBean.StepDetailsList>

    //步数数据查询接口（根据日期区间）
    @POST("app/deviceData/step/queryCalendar")
    suspend fun getStepQueryCalendar(@Body body: MutableMap<String, Any>): ApiLsResponse<MutableList<CalendarDateBean>>

    //获取经期时间
    @POST("app/womanCanlender/getSetting")
    suspend fun getConfig(@Body body: Map<String, @JvmSuppressWildcards Any>?):
            ApiLsResponse<WomanConfigBean>

    //设置经期时间
    @POST("app/womanCanlender/saveSetting")
    suspend fun saveConfig(@Body body: Map<String, @JvmSuppressWildcards Any>?):
            ApiLsResponse<String>

    //获取经期
    @POST("app/womanCanlender/getRemark")
    suspend fun getMenstrual(@Body body: Map<String, @JvmSuppressWildcards Any>?):
            ApiLsResponse<List<WomanMenstrualBean>>

    //设置经期
    @POST("app/womanCanlender/saveRemark")
    suspend fun saveMenstrual(@Body body: Map<String, @JvmSuppressWildcards Any>?):
            ApiLsResponse<String>

    //批量设置经期
    @POST("app/womanCanlender/saveRemarkBatch")
    suspend fun getMenstrualAll(@Body body: Map<String, @JvmSuppressWildcards Any>?):
            ApiLsResponse<String>

    //批量删除经期
    @POST("app/womanCanlender/delRemark")
    suspend fun delMenstrual(@Body body: Map<String, @JvmSuppressWildcards Any>?):
            ApiLsResponse<String>

    //症状配置
    @POST("app/womanCanlender/getSymptomConfig")
    suspend fun getSymptomsConfig(@Body body: Map<String, @JvmSuppressWildcards Any>?):
            ApiLsResponse<List<WomanSymptomBean>>

    //获取经期症状
    @POST("app/womanCanlender/getSymptoms")
    suspend fun getSymptoms(@Body body: Map<String, @JvmSuppressWildcards Any>?):
            ApiLsResponse<List<WomanSymptomSaveBean>>

    //设置经期症状
    @POST("app/womanCanlender/saveSymptoms")
    suspend fun saveSymptoms(@Body body: Map<String, @JvmSuppressWildcards Any>?):
            ApiLsResponse<String>
}
