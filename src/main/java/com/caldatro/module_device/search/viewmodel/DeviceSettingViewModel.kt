/*
 * Backs a device settings screen by holding the selected device, pushing stored alarms to the
 * watch over BLE, and fetching weather for a coordinate. Fetched weather is published as an
 * address and a first forecast entry through LiveData, then forwarded to the watch. Weather work
 * runs in order: a network call, then an address lookup on the IO dispatcher, then the hand-off to
 * the watch. A timer Job is kept so it can be cancelled, including when the ViewModel is cleared.
 */
package com.caldatro.module_device.search.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldatro.AppDatabase
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.lib_common.bean.WeatherInfo
import com.caldatro.lib_common.utils.LocationUtils
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.repository.DeviceRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.data.bean.AlarmBean
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 设备设置页面ViewModel
 *
 * 负责处理设备设置页面的业务逻辑，包括：
 * - 闹钟设置
 * - 天气数据设置
 * - 定时任务管理
 */
class DeviceSettingViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first use, so a ViewModel that never requests weather never builds the
     * repository.
     */
    private val repository by lazy { DeviceRepository() }

    /**
     * Starts as null, so isSquareShape stays false until setDevice has run.
     */
    var device: DeviceModelDetail? = null
        private set

    // 设置结果LiveData
    val settingResult = MutableLiveData<SettingResult>()

    // 地址信息LiveData
    val address = MutableLiveData<String>()

    // 天气信息LiveData
    val weatherInfo = MutableLiveData<WeatherInfo>()

    // 是否允许设置操作
    val isSettingEnabled: Boolean get() = true

    // 定时任务Job
    private var timerJob: Job? = null

    /**
     * 是否为方形屏幕设备
     */
    val isSquareShape: Boolean
        get() = device?.deviceShape == "SQUARE"


    /**
     * 设置设备信息
     */
    fun setDevice(data: DeviceModelDetail) {
        device = data
    }

    /**
     * 设置闹钟列表到手表
     */
    fun setAlarmList2Watch() = launchWithLoadingHandling {
        // Skips the whole BLE exchange when the watch config says alarm sync is unsupported.
        if (!WatchDataHelper.getWatchData().watchConfig.isSupportSyncAlarmInfo) return@launchWithLoadingHandling

        bleRequest {
            val alams: MutableList<AlarmBean> = mutableListOf()
            val alarmDao = AppDatabase.getInstance().alarmDao
            val dataByMac = alarmDao.getDataByMac("12345")
            // Each stored row becomes one AlarmBean in database order, and the list goes to the
            // watch in a single call.
            dataByMac.forEach {
                alams.add(AlarmBean(it.turn, it.name, it.time!!, it.enable, it.repeate, it.timestamp))
            }
            // With no control helper nothing is sent, and errors from the request flow end in the
            // empty catch.
            getControlHelper()?.setAlarmList(alams)
        }.catch {
        }.collect {
        }
    }

    /**
     * 设置天气信息
     */
    fun setWeather(
        latitude: Double,
        longitude: Double,
        showLoading: Boolean = false
    ) = viewModelScope.launch {
        if (showLoading) showLoading()
        val params = mutableMapOf<String, Any>().apply {
            this["mlat"] = latitude.toString()
            this["mlng"] = longitude.toString()

            //获取当前systemLanguage
            val language = Locale.getDefault().language
            this["language"] = language ?: "en"


        }
        val weatherDataByNet =
            repository.getWeatherList(params)
        // A failed response or a missing body ends the work here, and stopLoading runs even when
        // showLoading was false.
        if (!weatherDataByNet.isSuccess || weatherDataByNet.data == null) {
            stopLoading()
            return@launch
        }

        // The address lookup runs on IO, which is why the LiveData fields are set with postValue;
        // a geocoded address is used first, and the response's own address is the fallback.
        withContext(Dispatchers.IO) {
            val addressStr = LocationUtils.getAddress(latitude, longitude)
                ?: weatherDataByNet.data!!.getAddress()
            address.postValue(addressStr)
            weatherDataByNet.data?.let {
                // An empty forecast list posts null.
                weatherInfo.postValue(it.list.firstOrNull())
            }
            setWeatherToWatch(showLoading, addressStr, weatherDataByNet.data!!)
        }
    }

    // 将天气数据同步到手表
    private suspend fun setWeatherToWatch(
        showLoading: Boolean,
        addressStr: String,
        weatherData: WeatherData
    ) = lauchUI(
        block = DeviceSettingViewModelSetWeatherToWatchClosure2(showLoading, weatherData, addressStr, this)
    )

    /**
     * 开始数据设置定时器
     *
     * @param timeout 延迟时间（毫秒），默认30秒
     */
    fun startDataSettingTimer(timeout: Long = 30_000L) {
        // Each call replaces timerJob, so a later cancel reaches only the most recent timer.
        timerJob = viewModelScope.launch(
            block = DeviceSettingViewModelStartDataSettingTimerClosure(timeout, this)
        )
    }

    /**
     * 取消定时器
     */
    fun cancelDataSettingTimer() {
        timerJob?.cancel()
    }

    /**
     * 清理资源
     *
     * 在ViewModel被清除时调用，用于取消定时器。
     */
    override fun onCleared() {
        super.onCleared()
        cancelDataSettingTimer()
    }

}
