package com.brarivia.protocol.youcy.bean

/**
 * All fields are mutable; timestamp defaults to 0 when not supplied.
 */
data class Alarm(
    var id: Int,//闹钟ID
    var turn: Int,//闹钟类型
    var name: String, //闹钟名字
    var time: String, //闹钟时间
    var enable: Int,//开关与否
    var repeate: Int,//重复设置
    var timestamp: Long = 0L
)
