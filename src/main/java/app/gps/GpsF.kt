/*
 * Gson model for a GPS data file's URL, MD5 and size, defaulting to empty strings and zero.
 */
package app.gps

import com.google.gson.annotations.SerializedName

data class GpsF(
    @SerializedName("fileUrl") val fileUrl: String = "",
    @SerializedName("fileMd5") val fileMd5: String = "",
    @SerializedName("fileSize") val fileSize: Long = 0
)
