/*
 * Retrofit API that posts a WeatherRequest and suspends until the seven-day forecast response
 * arrives.
 */
package com.caldatro.alnovan.ui.main.weather

import app.network.ApiResponse2
import retrofit2.http.Body
import retrofit2.http.POST

interface WeatherService {

    @POST("weather/7daysHeFeng")
    suspend fun getWeather7Day(@Body weatherRequest: WeatherRequest): ApiResponse2<WeatherResp>

}
