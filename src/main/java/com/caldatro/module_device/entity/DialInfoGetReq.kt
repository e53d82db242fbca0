/*
 * Pairs a watch number and dial id, written to JSON as projectNo and id.
 */
package com.caldatro.module_device.entity

import com.google.gson.annotations.SerializedName

data class DialInfoGetReq(
    @SerializedName("projectNo") val watchNo: String,
    @SerializedName("id") val dialId: String
)
