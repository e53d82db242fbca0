/*
 * Gson response describing one GPS data set: navigation system, version time, type, name, and its
 * file, read from JSON key "file".
 */
package app.gps

import com.google.gson.annotations.SerializedName

data class GpsResponse(
    @SerializedName("navSys") val navSys: String = "",
    @SerializedName("verTime") val verTime: String = "",
    @SerializedName("dataType") val dataType: String = "",
    @SerializedName("dataName") val dataName: String = "",
    @SerializedName("file") val gpsF: GpsF = GpsF(),
)
