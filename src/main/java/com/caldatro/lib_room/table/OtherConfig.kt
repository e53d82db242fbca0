/*
 * Gson-mapped settings with a font colour defaulting to 0 and a dial plate background string
 * defaulting to empty.
 */
package com.caldatro.lib_room.table

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OtherConfig(
    @SerializedName("fontColor")
    var fontColor: Int = 0,

    @SerializedName("dialPlateBg")
    var dialPlateBg: String = "" //表盘背景
) : Serializable
