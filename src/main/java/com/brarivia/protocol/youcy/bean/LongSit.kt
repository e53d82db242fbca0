package com.brarivia.protocol.youcy.bean

/**
 * Start and end are split into separate hour and minute fields.
 */
data class LongSit(
    val enable: Boolean,//是否开启
    val targetTime: Int,//目标时间
    val startHour: Int,//开始时间【小时】
    val startMin: Int,//开始时间【分钟】
    val endHour: Int,//结束时间【小时】
    val endMin: Int,//结束时间【分钟】
    val doNotDisturbAtNoon: Boolean//是否午间免打扰
)
