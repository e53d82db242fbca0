package com.brarivia.protocol.data.bean

/**
 * 实时步数数据信息
 * @property stepHour Int 整点时间步数
 * @property realTimeStep Int 当日累计步数
 * @property stepCal Int 热量，单位千卡
 * @property stepDistance Int  距离，单位米
 * @property activeDuration Int 活动时长 分钟
 * @property standCount Int 站立次数
 */
data class RealStepData(
    val stepHour: Int,
    val realTimeStep: Int,
    val stepCal: Int,
    val stepDistance: Int,
    val activeDuration: Int,
    val standCount: Int = 0,
) {
    /**
     * 是否是累积步数，true 累积步数 false 为此次数据
     */
    var isStepSum = true

    /**
     * 是否有整点步数
     */
    var hasStepHour = true
    /**
     * Prints only four fields; stepHour, standCount and both flags are left out, so logs do not
     * show them.
     */
    override fun toString(): String {
        return "RealStepData(realTimeStep=$realTimeStep, stepCal=$stepCal, stepDistance=$stepDistance, activeDuration=$activeDuration)"
    }
}
