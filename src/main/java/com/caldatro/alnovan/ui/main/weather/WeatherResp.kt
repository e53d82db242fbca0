/*
 * Gson maps the JSON key "wea7day" to a list of WeatherRespBean.
 */
package com.caldatro.alnovan.ui.main.weather

import com.google.gson.annotations.SerializedName

data class WeatherResp(@SerializedName("wea7day") val wea7day: List<WeatherRespBean>)
