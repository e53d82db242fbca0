/*
 * Extension functions that map a RecentDialPlate table row to a DialDetail and back.
 */
package com.caldatro.module_device.entity

import com.caldatro.lib_room.table.RecentDialPlate

// 表盘数据的扩展

fun RecentDialPlate.toDialDetail() = DialDetail(
    projectNo,
    type,
    dialPlateId,
    dialPlateFile,
    dialPrewIcon,
    dialPlateIcon1,
    dialPlateName,
    dialPlateSize,
    otherConfig
)

/**
 * Null text fields are stored as empty strings, so mapping back yields empty strings rather than
 * null.
 */
fun DialDetail.toRecentDialPlate() = RecentDialPlate(
    projectNo ?: "",
    plateId,
    type,
    name ?: "",
    iconUrl ?: "",
    plateImg2 ?: "",
    plateFile ?: "",
    plateSize,
    otherConfig = otherConfig
)
