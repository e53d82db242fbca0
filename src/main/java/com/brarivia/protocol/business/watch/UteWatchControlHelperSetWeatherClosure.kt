/*
 * Sends the city name and forecast list to the watch as one weather command, reporting through the
 * helper's common configuration, and suspends until the producer's channel closes.
 */
package com.brarivia.protocol.business.watch

import app.device.command.WeatherCommand
import com.brarivia.protocol.data.bean.WeatherInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperSetWeatherClosure(
    private val city: String,
    private val weatherList: List<WeatherInfo>,
    private val helper: UteWatchControlHelper) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Any>) {
        val command = WeatherCommand(city,weatherList).apply { cmdConfigure = helper.createCommonConfigure(producerScope) }
        // A null connection skips the send, leaving awaitClose to wait.
        helper.connection?.sendCommand(command)
        producerScope.awaitClose { }
    }
}
