/*
 * Wraps a network response whose optional payload names a device's current and target versions,
 * their files, an MD5 value and a timestamp.
 */
package com.caldatro.alnovan.ui.setting.data

import app.network.json.base.BaseResponse

class OtaHistoryUpdateData : BaseResponse() {
    val data: Data? = null

    data class Data (
        val deviceId: String,
        val projectNo: String,
        val deviceType: String,
        val deviceModel: String,
        val currentVersionNo: String,
        val currentVersionFile: String,
        val targetVersionNo: String,
        val targetVersionFile: String,
        val targetVersionFileMD5: String,
        val timeStamp: Long
    )
}
