package com.caldatro.hayloufun.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.os.Bundle
import app.core.common.log.Logger
import app.device.util.PermissionChecker
import com.caldatro.alnovan.ext.isDeviceAvailable
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.hayloufun.sport.repository.SportRepository
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.lib_common.utils.LocationUtils
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.base.BaseViewModel
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take

class WeatherViewModel(application: Application) : BaseViewModel(application) {
    private val repository: SportRepository by lazy { SportRepository() }

    private var retryCount: Int = 0

    private var lastSyncTime: Long = 0

    /** Whether the watch has not taken the week since it connected (or could not take it). */
    private var unsent = true

    init {
        registerBleStateObserver()
    }

    @SuppressLint("MissingPermission")
    override fun onCleared() {
        super.onCleared()
        // Resetting lastSyncTime here lets the next instance fetch at once.
        lastSyncTime = 0
        try {
            // Any exception from unregistering is swallowed so clearing the view model still
            // finishes.
            LocationUtils.unregister()
        } catch (e: Exception) {
        }
    }

    @SuppressLint("MissingPermission")
    fun getSyncWeatherInfo(): Job {
        return launchWithLoadingHandling {
            if (!PermissionChecker.hasLocationPermissions(getApplication())) return@launchWithLoadingHandling
            // Refetch only once an hour has passed since lastSyncTime (1000 * 60 * 60 = 3,600,000
            // ms); a lastSyncTime of 0 always counts as due.
            val needRequest =
                System.currentTimeMillis() - lastSyncTime >= 1000 * 60 * 60 //1h更新一次数据

            // Inside the one-hour window nothing is fetched; a retryCount left at 2 or more from
            // earlier failures is reset here so the next window starts with a fresh retry budget.
            if (!needRequest) {
                if (retryCount >= 2) {
                    retryCount = 0
                }
                return@launchWithLoadingHandling
            }
            // Both the cached last-known location and live updates are pushed into the flow; only
            // the first one is collected and starts a weather request, which then ends the flow.
            callbackFlow {
                LocationUtils.register(0, 0, object : LocationUtils.OnLocationChangeListener {
                    override fun getLastKnownLocation(location: Location) {
                        trySend(location)
                    }

                    override fun onLocationChanged(location: Location) {
                        trySend(location)
                    }

                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                    }

                })
                awaitClose { }
            }.take(1).catch {
                it.printStackTrace()
                // Stops location updates when the flow fails, so the listener does not stay
                // registered.
                LocationUtils.unregister()
            }.collect {
                it?.run {
                    launchWithLoading(block = {
                        lastSyncTime = System.currentTimeMillis()
                        val params = LinkedHashMap<String, Any>()
                        params["mlat"] = latitude.toString()
                        params["mlng"] = longitude.toString()
                        params["language"] = Locale.getDefault().language ?: "en"
                        val weatherList = repository.getWeatherList(params)
                        weatherList
                    }) {
                        LogUtil.log("GpsViewModel", "重试次数$retryCount")
                        // 失败最多重试2次，然后重置计时器
                        lastSyncTime = if (!it.isSuccess && retryCount < 2) 0 else System.currentTimeMillis()
                        if (it.isSuccess && it.data != null) { //更新手表数据
                            retryCount = 0
                            LogUtil.log("GpsViewModel", "天气数据获取成功，更新watchDataHelper天气数据!")
                            // The same week again is not published anew, so it is sent here when
                            // the watch could not take it before; a new week is sent by its
                            // collector, also when a second answer comes before it runs.
                            val unchanged = WatchDataHelper.weatherDataUpdateObserver.value == it.data
                            if (!unchanged) unsent = false
                            WatchDataHelper.weatherDataUpdate(it.data as WeatherData)
                            if (unchanged && unsent) sendWeatherToWatch(it.data as WeatherData)
                        } else {
                            retryCount += 1
                        }
                    }
                }
                // Location listening is stopped after the first collected location starts its
                // request.
                LocationUtils.unregister()
            }
        }
    }

    private fun registerBleStateObserver(): Job {
        return launchWithLoadingHandling {
            WatchDataHelper.connectStateObserver.collect {
                val state = it.toInt()
                // The state is logged in hexadecimal, despite the variable name.
                val binaryStr = state.toString(16)
                LogUtil.log("GpsViewModel", "registerBleStateObserver, state is $binaryStr")
                when (state) {
                    WatchConstant.WatchBleState.DISCONNECTED -> {
                        // After a disconnect the hour window is cleared, so the next successful
                        // connection fetches fresh weather, and the week goes to it again.
                        lastSyncTime = 0
                        unsent = true
                    }

                    WatchConstant.WatchBleState.BLE_INIT_SUCCESS, WatchConstant.WatchBleState.CONNECTED_IDLE -> {
                        val needRequest =
                            System.currentTimeMillis() - lastSyncTime >= 1000 * 60 * 60 //1h更新一次数据
                        val requestWeatherData = WatchDataHelper.weatherDataUpdateObserver.value
                        // Already-cached weather younger than an hour is sent straight to a
                        // watch that has not taken it since it connected (the link is idle again
                        // after each history sync).
                        if (needRequest || requestWeatherData == null) {
                            getSyncWeatherInfo()
                        } else if (unsent) {
                            sendWeatherToWatch(requestWeatherData) //直接发送
                        }
                    }
                }
            }
        }
    }

    // 注册WatchDataHelper中WeatherData更新监听
    fun registerWeatherDataObserver(): Job {
        return launchWithLoadingHandling {
            WatchDataHelper.weatherDataUpdateObserver.collect {
                sendWeatherToWatch(it)
            }
        }
    }

    private fun sendBleWeatherInfo(requestWeatherData: WeatherData): Job {
        return launchWithLoadingHandling {
            com.caldatro.hayloufun.viewmodel.sendBleWeatherInfo(this@WeatherViewModel, requestWeatherData)
        }
    }

    private fun sendWeatherToWatch(requestWeatherData: WeatherData?) {
        unsent = !(isDeviceAvailable() && requestWeatherData != null)
        if (!unsent) {
            sendBleWeatherInfo(requestWeatherData!!)
        } else {
            Logger.log("GpsViewModel", "手表不可用!")
            // When the watch cannot take the data, lastSyncTime is cleared so the next connection
            // triggers a new fetch.
            lastSyncTime = 0
        }
    }

    /** Lets [sendBleWeatherInfo] clear the hour window after a failed send. */
    internal fun writeLastSyncTime(time: Long) {
        lastSyncTime = time
    }

    /** New weather from [WatchDataHelper] goes on to the watch ([WeatherDataCollector]). */
    internal fun onWeatherDataUpdated(data: WeatherData) {
        sendWeatherToWatch(data)
    }

    companion object {}
}
