/*
 * Gson request body whose keys match the property names; area, lng and lat default to empty, so
 * only country, province and city must be given.
 */
package com.caldatro.alnovan.ui.main.weather

import com.google.gson.annotations.SerializedName

data class WeatherRequest(
        @SerializedName("country") var country: String,
        @SerializedName("province") var province: String,
        @SerializedName("city") var city: String,
        @SerializedName("area") var area: String = "",
        @SerializedName("lng") var lng: String = "",
        @SerializedName("lat") var lat: String = "")
