/*
 * Holds a city name and a list of WeatherInfo that stays null until it is set.
 */
package com.caldatro.module_watch.bean

import com.brarivia.protocol.data.bean.WeatherInfo

class WeatherListJsonData {
    var list: List<WeatherInfo>? = null
    var city: String = ""
}
