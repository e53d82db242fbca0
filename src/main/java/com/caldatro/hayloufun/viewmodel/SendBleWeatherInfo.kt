/*
 * Pushes weather data to the connected device over BLE and logs the result; if the send fails, the
 * view model's last sync time is written as 0.
 */
package com.caldatro.hayloufun.viewmodel

import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.lib_common.bean.WeatherData
import app.core.common.log.Logger
import app.core.weather.util.toAppWeatherInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun sendBleWeatherInfo(model: WeatherViewModel, data: WeatherData?) {
    // Null data means nothing to send, so no request is made.
    data ?: return

    bleRequest {
        val address = data.getAddress()
        val list = data.list.map { it.toAppWeatherInfo()}

        // With no control helper, setWeather is skipped and the block yields null.
        getControlHelper()?.setWeather(address, list)
    }
        .catch {
            Logger.debug(
                "GpsViewModel",
                "天气设置失败 ${it.message}"
            )
            model.writeLastSyncTime(0)
        }.collect {
            Logger.debug("GpsViewModel", "天气设置成功!")
        }
}
