package com.caldatro.hayloufun.sport.net

import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.bean.SportUploadTimestampBean
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.lib_service.bean.SportRecordTotal
import com.brarivia.lib_base.entity.ApiLsResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths starting with "/" resolve against the host root and drop any path in the base URL, while
 * paths without it (queryLatestDate, query7Days) are appended to the base URL's path. Keep this in
 * mind when the base URL carries a path. JvmSuppressWildcards keeps the map bodies' types free of
 * wildcards, which Retrofit refuses.
 */
@JvmSuppressWildcards
interface SportApiService {
    /**
     * 获取历史运动记录列表
     * @param body 请求体
     */
    @POST("/app/deviceData/sport/query")
    suspend fun getSportRecord(@Body body: Map<String, Any>): ApiLsResponse<ArrayList<SportRecordResponse>>

    /**
     * 获取历史运动记录汇总
     * @param body 请求体（如查询参数）
     * @return 返回接口原数返回
     */
    @POST("/app/deviceData/sport/total")
    suspend fun getSportRecordTotal(@Body body: Map<String, Any>): ApiLsResponse<SportRecordTotal>

    /**
     * 获取上传数据的时间戳
     */
    @POST("app/deviceData/queryLatestDate")
    suspend fun getUploadTimestamp(@Body body: Map<String, Any>): ApiLsResponse<List<SportUploadTimestampBean>>

    /**
     * 获取7天天气
     * @param map 请求体
     */
    @POST("app/weather/query7Days")
    suspend fun getWeatherList(@Body map: Map<String, Any>): ApiLsResponse<WeatherData>

    /**
     * 上传运动数据
     */
    @POST("/app/deviceData/collectData")
    suspend fun uploadSportData(@Body body: Map<String, Any>): ApiLsResponse<String>

    /**
     * 获取运动详情
     */
    @POST("/app/deviceData/sport/detail")
    suspend fun getSportDetail(@Body body: Map<String, String>): ApiLsResponse<SportRunningData>

    /**
     * Empty companion object, so members can be added to SportApiService from elsewhere as
     * extension functions.
     */
    companion object {}

}
