/*
 * Holds one heart-rate upload: a record timestamp, device MAC address, per-sample rates and
 * summary values.
 */
package com.caldatro.module_home.bean

/**
 * All fields are mutable with defaults, so an empty instance can be filled later.
 */
data class UploadHeartDetailsBean(
    var recordTime: Long = 0,//记录时间，（同步日期的第一个小时时间戳）
    var macAddress: String = "",//设备的mac地址
    var averageHeartRate: Int = 0,//平均心率
    var hrs: List<Int> = arrayListOf(),//心率详细
    var maxHeartRate: Int = 0xff,//最大心率
    var minHeartRate: Int = 0,//最小心率
)
