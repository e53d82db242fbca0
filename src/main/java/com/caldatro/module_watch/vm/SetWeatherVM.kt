/*
 * Serves a seven-day weather result to observers: get7DayWeather starts a coroutine that asks the
 * repository and publishes its result into weatherLiveData, which callers read through
 * getWeatherLiveData.
 */
package com.caldatro.module_watch.vm

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.caldatro.alnovan.base.GarbeLixViewModel
import com.caldatro.module_watch.bean.WeatherListJsonData
import com.caldatro.module_watch.repository.WatchRepository
import com.brarivia.lib_base.observer.StateLiveData

import kotlinx.coroutines.launch

class SetWeatherVM(application: Application) : GarbeLixViewModel(application) {

    internal val weatherLiveData = StateLiveData<WeatherListJsonData>()
    /**
     * Created lazily, so the repository is only built when weather is first requested.
     */
    private val repository:WatchRepository by lazy { WatchRepository()  }

    fun getWeatherLiveData():StateLiveData<WeatherListJsonData>{
        return weatherLiveData
    }

    fun get7DayWeather() {
        // viewModelScope cancels this work if the view model is cleared before the result arrives.
        viewModelScope.launch{
            weatherLiveData.value = repository.get7DayWeather()
        }
    }
}
