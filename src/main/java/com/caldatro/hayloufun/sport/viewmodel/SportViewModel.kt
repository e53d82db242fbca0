/*
 * Loads weather for the current or given position at most once an hour and publishes the first
 * entry of each weather update through weatherLiveData. loadWeatherInfo checks location permission
 * and the hourly throttle, then calls fetchWeather with the given coordinates or with the first
 * location fix. fetchWeather hands a non-empty result to WatchDataHelper, and
 * registerWeatherDataObserver collects that helper's update flow. lastUpdateTime and retryCount
 * are shared by all three paths and decide whether the next load is skipped or retried.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.device.util.PermissionChecker
import com.blankj.utilcode.util.LogUtils
import com.caldatro.hayloufun.sport.repository.SportRepository
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WeatherInfo
import com.caldatro.lib_common.utils.LocationUtils
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.base.BaseViewModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.take
import java.util.Locale

class SportViewModel(application: Application) : BaseViewModel(application) {

    private val repository by lazy { SportRepository() }

    val weatherLiveData = MutableLiveData<WeatherInfo>()

    /**
     * Time of the last request or update in milliseconds; 0 lets the next loadWeatherInfo call
     * pass the throttle.
     */
    private var lastUpdateTime = 0L
    /**
     * Counts failed fetches in a row; it goes back to 0 on success or when a throttled call finds
     * it at 2 or more.
     */
    private var retryCount = 0

    override fun onCleared() {
        super.onCleared()
        lastUpdateTime = 0L
    }

    private fun fetchWeather(lat: Double, lng: Double) {
        launchWithLoading(block = {
            lastUpdateTime = System.currentTimeMillis()
            val params = mutableMapOf<String, Any>()
            params.apply {
                put("mlat", lat.toString())
                put("mlng", lng.toString())
                put("language", Locale.getDefault().language ?: "en")
            }
            repository.getWeatherList(params)
        }, success = {
            LogUtil.log("GpsViewModel", "重试次数$retryCount")
            if (!it.isSuccess && retryCount < 2) {
                // While fewer than two retries have failed, clearing the timestamp lets the next
                // load retry at once; after that, a failure also waits an hour.
                lastUpdateTime = 0L
            } else {
                lastUpdateTime = System.currentTimeMillis()
            }
            if (it.isSuccess && it.data != null) {
                retryCount = 0
                // Only non-empty lists are pushed, and the observer below then sets
                // weatherLiveData.
                if (it.data!!.list.isNotEmpty()) WatchDataHelper.weatherDataUpdate(it.data!!)
            } else {
                retryCount++
            }
        })
    }

    /**
     * -
     * 加载天气信息
     */
    fun loadWeatherInfo(lat: Double = 0.0, lng: Double = 0.0, withLoading: Boolean = false) = launchWithLoadingHandling {
        if (!PermissionChecker.hasLocationPermissions(getApplication())) return@launchWithLoadingHandling
        if (withLoading) showLoading()
        // Example: a last update 30 minutes ago gives 1,800,000 < 3,600,000, so the call only
        // waits 2 seconds and returns.
        if (System.currentTimeMillis() - lastUpdateTime < 3600000) { //1小时请求一次API
            if (retryCount >= 2) retryCount = 0
            delay(2000)
            if (withLoading) stopLoading()
            return@launchWithLoadingHandling
        }
        // Zero in either coordinate counts as unknown and falls back to a location fix.
        if (lat != 0.0 && lng != 0.0) {
            //当前已经存在经纬度，使用上次的经纬度请求，不用再次请求定位
            fetchWeather(lat, lng)
        } else {
            val locationFlow = channelFlow<Location?> {
                LocationUtils.register(0, 0, object : LocationUtils.OnLocationChangeListener {
                    override fun getLastKnownLocation(location: Location?) {
                        trySend(location)
                    }

                    override fun onLocationChanged(location: Location?) {
                        trySend(location)
                    }

                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

                    }
                })
                // Keeps the flow open until collection stops, then unregisters the listener.
                awaitClose {
                    LocationUtils.unregister()
                }
            }.catch { ex ->
                stopLoading()
                ex.printStackTrace()
                LocationUtils.unregister()
            }
            // take(1) stops after the first emission, even a null location, which fetches nothing.
            locationFlow.take(1).collect {
                it?.let { location -> fetchWeather(location.latitude, location.longitude) }
                stopLoading()
                LocationUtils.unregister()
            }
        }
    }

    fun registerWeatherDataObserver() = launchWithLoadingHandling {
        WatchDataHelper.weatherDataUpdateObserver.collect {
            LogUtils.d("SportViewModel weatherDataUpdateObserver $it")
            val newList = it?.list
            // A null or empty update clears the timestamp so the next load fetches again.
            if (it != null && !newList.isNullOrEmpty()) {
                lastUpdateTime = System.currentTimeMillis()
                weatherLiveData.postValue(newList.first())
            } else {
                lastUpdateTime = 0L
            }
        }
    }

    companion object {}
}
