/*
 * Sends the city name and the WeatherInfo list as one WeatherCommand over the helper's connection,
 * with a configure made from the producer scope, then suspends until the scope closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.WeatherInfo
import app.protocol.command.WeatherCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置天气
 *
 * @param city 城市名
 * @param weather 天气信息
 */
class AlnovanWatchControlHelperSetWeatherClosure(
    private val city: String,
    private val weather: List<WeatherInfo>,
    private val helper: AlnovanWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any>) {
        val command = WeatherCommand(city, weather).apply {
            this.cmdConfigure = helper.createCommonConfigure(scope)
        }
        helper.connection?.sendCommand(command)
        // Returning here would let the producer block finish while the command is still pending.
        scope.awaitClose { }
    }
}
