/*
 * Gson request body naming the GPS data type, navigation system and number of days.
 */
package app.gps

import com.google.gson.annotations.SerializedName

data class GpsRequest(
    @SerializedName("dataType") var dataType: String,
    @SerializedName("navSys") var navSys: String,
    @SerializedName("dataDays") val dataDays: Int,
)
