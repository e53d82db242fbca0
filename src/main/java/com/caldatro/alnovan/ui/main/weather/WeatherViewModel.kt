/*
 * Receives weather events from EventBus, adds province, city and district from the stored location
 * JSON, and publishes the result as LiveData. The view model registers with the default bus when
 * created and unregisters in onCleared. Temperature text and unit follow isCelsius, whose changes
 * are also published.
 */
package com.caldatro.alnovan.ui.main.weather

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.WeatherInfo2
import app.prefs.watch.WatchPrefs
import com.caldatro.alnovan.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class WeatherViewModel(application: Application) : BaseViewModel(application) {
    val weatherLiveData = MutableLiveData<WeatherInfo2>()

    val isCelsiusLiveData = MutableLiveData<Boolean>()

    /**
     * Setting the same value again is ignored, so observers only hear real changes; because it
     * uses setValue, it must be set on the main thread.
     */
    var isCelsius = true
        set(value) {
            if (field != value) {
                field = value
                isCelsiusLiveData.value = value
            }
        }

    init {
        EventBus.getDefault().register(this)
    }

    private fun updateWeatherInfoEvent(weatherInfoEvent: WeatherInfo2): WeatherInfo2 {
        //获取位置
        val newWeatherInfoEvent = weatherInfoEvent.clone() as WeatherInfo2
        val location = WatchPrefs.getLocationDetail()
        if (TextUtils.isEmpty(location)) {
            return weatherInfoEvent;
        } else {
            // The !! cannot fail here because isEmpty is true for null, and missing keys become
            // empty strings.
            val locationResp = JSONObject(location!!)
            newWeatherInfoEvent.districtName = locationResp.optString("area", "")
            newWeatherInfoEvent.provinceName = locationResp.optString("province", "")
            newWeatherInfoEvent.cityName = locationResp.optString("city", "")

            val weather7dayList = weatherInfoEvent.weatherData?.wea7day ?: emptyArray()
            if (weather7dayList.isNotEmpty()) {
                newWeatherInfoEvent.updateTime = weather7dayList[0].currTem
                newWeatherInfoEvent.iconCode = weather7dayList[0].wea
            }
            return newWeatherInfoEvent
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPost(weatherInfoEvent: WeatherInfo2) {
        println("我的天气数据更新了")
        // The bus delivers on the main thread, but parsing runs on a background dispatcher, so the
        // result goes back through postValue.
        viewModelScope.launch(Dispatchers.Default) {
            val newError = updateWeatherInfoEvent(weatherInfoEvent)
            weatherLiveData.postValue(newError)
        }
    }

    /**
     * 根据温度单位转换温度数值
     */
    fun getTemp(temp: Int = 0): String {
        return if (isCelsius) {
            temp.toString()
        } else {
            (temp * 1.8 + 32).toInt().toString()
        }
    }

    /**
     * 获取温度单位
     */
    fun getTempUnit(): String {
        return if (isCelsius) "°C" else "°F"
    }

    val isNight: Boolean
        get() {
            return false
        }

    override fun onCleared() {
        super.onCleared()
        // This balances the register call in init; without it, the bus would keep this view model
        // reachable.
        EventBus.getDefault().unregister(this)
    }
}
