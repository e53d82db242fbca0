/*
 * Data class for one sport record, holding common totals and timing plus swimming-specific fields.
 */
package com.caldatro.lib_service.bean

/**
 * The seven swimming fields have no defaults, so every constructor call must pass them. totalKcal
 * is a string while totalDistance is a float, and sportType defaults to 1.
 */
data class SportRecordResponse(
    var id: String? = null,
    var userId: String? = null,
    var deviceId: String? = null,
    var oemId: String? = null,
    var appId: String? = null,
    var recordTime: Long = 0,
    /**
     * 步数
     */
    var totalSteps: Int = 0,
    /**
     * 距离
     */
    var totalDistance: Float = 0f,
    /**
     * 卡路里 单位：kcal
     */
    var totalKcal: String = "0",
    /**
     * 运动时长
     */
    var duration: Int = 0,
    /**
     * 运动开始时间
     */
    var startTime: Long = 0,
    /**
     * 运动结束时间
     */
    var endTime: Long = 0,
    /**
     * 配速
     */
    var pace: Int = 0,
    /**
     * 运动类型
     */
    var sportType: Int = 1,
    /**
     * 任务类型
     */
    var targetType: Int = 0,
    /**
     * 完成的任务值
     */
    var targetValue: String = "",

    /** 游泳字段 */

    /* 游泳类型 */
    var swimStyle: Int,
    /* 坐标类型 */
    var coordType: Int,
    var swolf: Int,
    /* 单次游泳圈数 */
    var tripTimes: Int,
    /* 划水次数 */
    var paddleCount: Int,
    /* 平均划水频率 */
    var paddleSpeed: Int,
    /* 数据来源 */
    var dataSource: Int
)
