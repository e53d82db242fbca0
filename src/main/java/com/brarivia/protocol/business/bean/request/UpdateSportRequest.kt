package com.brarivia.protocol.business.bean.request

import com.brarivia.protocol.data.SportState

/**
 * All fields are mutable Ints defaulting to zero, so a request starts stopped and empty. Units and
 * scaling for duration, distance and pace are not defined here. realSpace holds real-time pace and
 * realSpeed holds real-time speed.
 */
data class UpdateSportRequest(
    var sportState: SportState = SportState.STOP,
    var sportType: Int = 0,//运动类型
    var dur: Int = 0,//时长
    var cal: Int = 0,//消耗
    var distance: Int = 0,//距离
    var speed: Int = 0,//配速
    var step: Int = 0,//步数
    var realSpace: Int = 0,//实时配速
    var realSpeed: Int = 0//实时速度
)
