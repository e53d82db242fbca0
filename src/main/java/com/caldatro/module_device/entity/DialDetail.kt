/*
 * Holds one dial's record as read from JSON by Gson, with keys such as eigenvalue and plateImg1
 * mapped onto plateId and iconUrl. The last three fields have no key mapping and default to null
 * or false.
 */
package com.caldatro.module_device.entity

import android.graphics.Bitmap
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.caldatro.lib_room.table.OtherConfig
import java.io.Serializable

data class DialDetail(
    @Expose(deserialize = false, serialize = false)
    var projectNo: String? = "",
    @Expose(deserialize = false, serialize = false)
    var type: Int = 0,
    @SerializedName("eigenvalue")
    var plateId: String,

    @SerializedName("plateFile")
    val plateFile: String?,

    @SerializedName("plateImg1")
    val iconUrl: String?,

    @SerializedName("plateImg2")
    val plateImg2: String?,

    @SerializedName("plateName")
    val name: String?,

    @SerializedName("plateSize")
    val plateSize: Long,

    val otherConfig: OtherConfig? = null,
    var isDefault: Boolean = false,
    var imageBitmap: Bitmap? = null
) : Serializable
