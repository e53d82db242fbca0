/*
 * Describes one weather entry as eight strings, and writes them to and reads them from a Parcel in
 * one fixed field order.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

data class WeatherInfo(
    val date: String,
    val currTem: String?,
    val highTem: String,
    val lowTem: String,
    val wea: String,
    val weaDesc: String,
    val humidity: String,
    val uvIndex: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(currTem)
        parcel.writeString(highTem)
        parcel.writeString(lowTem)
        parcel.writeString(wea)
        parcel.writeString(weaDesc)
        parcel.writeString(humidity)
        parcel.writeString(uvIndex)
    }

    companion object CREATOR : Parcelable.Creator<WeatherInfo> {
        override fun createFromParcel(parcel: Parcel): WeatherInfo {
            // Reads the eight strings in the order writeToParcel wrote them. Only currTem may come
            // back null; a null in any other slot throws NullPointerException at its !! assertion.
            return WeatherInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WeatherInfo?> {
            return arrayOfNulls(size)
        }
    }
}
