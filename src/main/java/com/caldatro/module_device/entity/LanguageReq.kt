/*
 * Project number and version pair, serialized by Gson under identical key names.
 */
package com.caldatro.module_device.entity

import com.google.gson.annotations.SerializedName

data class LanguageReq(
    @SerializedName("projectNo") val projectNo: String,
    @SerializedName("projectVersionNo") val projectVersionNo: String
)
