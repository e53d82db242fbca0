/*
 * Sends weather data to a watch over BLE and reports the result to the view model. The flow from
 * bleRequest carries the weather and address. Errors go to catch and emitted values go to collect.
 * Both paths stop loading and post a SettingResult. Only success caches the weather.
 */
package com.caldatro.module_device.search.viewmodel

import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.module_device.entity.SettingResult
import app.core.common.log.Logger
import app.toast.ToastHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

class DeviceSettingViewModelSetWeatherToWatchClosure2(
    private val needTwoWayCheck: Boolean,
    private val weatherData: WeatherData,
    private val watchAddress: String,
    private val model: DeviceSettingViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Because catch sits after onCompletion, it handles errors from the request and the
        // completion handler, but not exceptions thrown inside the collect block.
        bleRequest(needTwoWayCheck, function = DeviceSettingViewModelSetWeatherToWatchClosure2x1(weatherData, watchAddress))
            .onCompletion(DeviceSettingViewModelSetWeatherToWatchClosure2x2())
            .catch {
            Logger.logMessage("watch init == setWeather error: ${it.message}")
            model.stopLoading()
            model.settingResult.postValue(SettingResult(false))
            ToastHelper.showToast(it.message)
        }.collect {
            Logger.logMessage("watch init == setWeather success ~~~")
            model.stopLoading()
            model.settingResult.postValue(SettingResult(true))
            // This runs only on emitted values, so a failed request leaves the stored weather
            // unchanged.
            WatchDataHelper.weatherDataUpdate(weatherData)
        }
    }
}
