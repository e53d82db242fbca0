/*
 * Retrofit endpoint that sends a POST with no body and gets seven days of weather wrapped in
 * ApiLsResponse.
 */
package com.caldatro.module_watch.repository

import com.caldatro.module_watch.bean.WeatherListJsonData
import com.brarivia.lib_base.entity.ApiLsResponse
import retrofit2.http.POST

interface ApiService {
    @POST("app/weather/query7Days")
    suspend fun getWeather(): ApiLsResponse<WeatherListJsonData>
}
