/*
 * Carries a city, an area and a list of weather entries, built by Gson from JSON and passed
 * between components as a Parcelable. The list goes into the Parcel as a count followed by each
 * entry, and createFromParcel reads it back the same way.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeatherData(
    var city: String?,
    @field:SerializedName("area")
    var area: String?,
    val list: List<WeatherInfo>,
) : Parcelable {
    /**
     * Joins city and area with no separator, and a null one prints as "null": city "Paris" with a
     * null area gives "Parisnull". Only when both are null or blank does it return "unKnow".
     */
    fun getAddress(): String {
        if (city.isNullOrBlank() && area.isNullOrBlank()) {
            return "unKnow"
        }
        return "$city${area}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(area)
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<WeatherData> {
        override fun createFromParcel(parcel: Parcel): WeatherData {
            val city = parcel.readString()
            val area = parcel.readString()
            // This count, written before the entries, tells the loop below how many entries to
            // read.
            val listSize = parcel.readInt()
            return WeatherData(
                city,
                area,
                ArrayList<WeatherInfo>(listSize).apply {
                    for (i in 0 until listSize) {
                        add(WeatherInfo.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<WeatherData?> {
            return arrayOfNulls(size)
        }
    }
}
