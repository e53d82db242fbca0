/*
 * Converts each app weather entry to the protocol WeatherInfo type, keeping their order, and sends
 * the list with the address to the watch. It returns the send Flow, or null when no control helper
 * exists.
 */
package com.caldatro.module_device.search.viewmodel

import app.core.weather.util.toAppWeatherInfo
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.lib_common.bean.WeatherData
import com.brarivia.protocol.data.bean.WeatherInfo
import kotlinx.coroutines.flow.Flow

/**
 * 将天气数据转换为手表协议格式并发送到手表
 */
class DeviceSettingViewModelSetWeatherToWatchClosure2x1(
    private val weatherData: WeatherData,
    private val addressStr: String
) : suspend () -> Flow<Any?>? {

    override suspend fun invoke(): Flow<Any?>? {
        val list = arrayListOf<WeatherInfo>()
        weatherData.list.forEach {
            list.add(it.toAppWeatherInfo())
        }
        return getControlHelper()?.setWeather(addressStr, list)
    }
}
