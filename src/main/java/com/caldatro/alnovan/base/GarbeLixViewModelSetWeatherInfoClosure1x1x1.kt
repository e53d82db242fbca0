/*
 * Wraps one setWeather call as a suspend block that a view model request can run later.
 */
package com.caldatro.alnovan.base

import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.WeatherInfo

import kotlinx.coroutines.flow.Flow

class GarbeLixViewModelSetWeatherInfoClosure1x1x1(
    private val helper: WatchControlHelper,
    private val location: String,
    private val weatherList: List<WeatherInfo>
) : suspend () -> Flow<Any?> {
    /**
     * The helper, location and list are captured at construction time, so they are the values
     * used, not any values current when the block runs.
     */
    override suspend fun invoke(): Flow<Any?> = helper.setWeather(location, weatherList)
}
