/*
 * Immutable record of one device's current and target firmware versions and files, with the target
 * file's MD5 checksum and a timestamp.
 */
package com.caldatro.module_device.entity

data class OtaHistoryUpdateData(
    val deviceId: String,
    val projectNo: String,
    val deviceType: String,
    val deviceModel: String,
    val currentVersionNo: String,
    val currentVersionFile: String,
    val targetVersionNo: String,
    val targetVersionFile: String,
    val targetVersionFileMD5: String,
    val timeStamp: Long,
)
