/*
 * Collects a flow of WeatherData, logging each emitted value and passing it to the view model's
 * onWeatherDataUpdated in emission order.
 */
package com.caldatro.hayloufun.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.caldatro.lib_common.bean.WeatherData
import kotlinx.coroutines.flow.FlowCollector

class WeatherDataCollector(private val model: WeatherViewModel) : FlowCollector<WeatherData> {
    override suspend fun emit(value: WeatherData) {
        LogUtils.e("WeatherViewModel weatherDataUpdateObserver $value")
        model.onWeatherDataUpdated(value)
    }
}
