/*
 * Holds one sleep upload: device MAC, record window times, per-segment detail arrays, per-stage
 * minute totals, wake count and score.
 */
package com.caldatro.module_home.bean

/**
 * Every field is a mutable var with a zero or empty default, so a no-argument instance can be
 * built and filled later.
 */
data class UploadSleepDetailsBean(
    var recordTime: Long = 0,
    var macAddress: String = "",
    var startTime: Long = 0,//记录开始时间，（同步日期的第一个小时时间戳）
    var endTime: Long = 0,//记录结束时间，（同步日期的最后一个小时时间戳）
    var sleepDetails: List<IntArray> = arrayListOf(),//睡眠详细数组List<int[2]>
    var totalMinutes: Int = 0,//睡眠总时长
    var lightSleepMinutes: Int = 0,//浅睡时长
    var deepSleepMinutes: Int = 0,//深睡时长
    var awakeSleepMinutes: Int = 0,//清醒时长
    var awakeTimes: Int = 0,//醒来次数
    var sleepTime: Int = 0,//睡觉时间
    var awakeTime: Int = 0,//醒来时间
    var sleepScore: Int = 0,//睡眠分数
)
