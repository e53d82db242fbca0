/*
 * Holds user profile and device setting values, each with a default, plus a mutable userId kept
 * outside the constructor.
 */
package com.brarivia.protocol.data.bean

/**
 * 设备的参数设置
 */
data class DeviceParams (
   val height:Int = 170,
   val weight:Int = 55,
   /**
     * 亮屏时间
     */
    var brightenScreenTime:Int = 5,
    /**
     * 目标值
     */
    var targetSteps:Int = 8000,

    /**
     * 抬腕亮屏开关
     */
    var enableScreenWhenWristUp: Boolean = true,

    /**
     * 最大心率警告值
     */
    val maximumHeartRateWarning:Int = 160,

    val age:Int = 20,
    /**
     * 性别：0:女，1:男，2:其他
     */
    val sex:Int = 1,
    /**
     * 设备防丢器 提醒 0 不开启，1 开启
     */
    val deviceLostWarning:Int = 0,

    /**
     * 语言设置，0：中文，1：英文
     */
    val language:Int = 1,
    /**
     * 温度单位，0：摄氏度，1：华氏度
     */
    var temperatureUnit:Int = 1,

    /**
     * 最小心率警告值
     */
    val minimumHeartRateWarning:Int = 40,

    /**
     * 24/12小时制
     */
    var timeFormat: Int = 1,

    /**
     * 距离单位
     */
    var distanceFormat: Int = 1,
) {
    /**
     * Declared in the class body, so it is left out of the data class equals, hashCode, toString
     * and copy, and copy resets it to 0.
     */
    var userId: Int = 0
}
