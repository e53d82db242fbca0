/*
 * Holds one record date's step totals for steps, duration, distance, calories and time, plus four
 * per-slot IntArrays. With five-minute slots, a full day comes to 24*60/5 = 288 entries per array.
 * The arrays start empty rather than null, so toString never meets null.
 */
package com.brarivia.protocol.data.bean

import java.util.Arrays

class StepData {
    var recordDate: Long = 0  //20111112的数字
    var totalSteps: Int = 0
    var totalDur: Int = 0
    var totalDistance: Int = 0
    var totalKcal: Int = 0
    var totalTime: Int = 0
    var stepItems = intArrayOf()//每五分钟一条数据，表示步数
    var activeCount = intArrayOf()//时间轴数据，表示活动次数
    var kcalItems = intArrayOf()//每五分钟一条数据，表示卡路里
    var sportTimeItems = intArrayOf()//每五分钟一条数据，表示运动时间 分

    override fun toString(): String {
        return "StepData(recordDate=$recordDate, totalSteps=$totalSteps, totalDur=$totalDur, totalDistance=$totalDistance, totalKcal=$totalKcal, totalTime=$totalTime, stepItems=${Arrays.toString(stepItems)}, kcalItems=${Arrays.toString(kcalItems)}, sportTimeItems=${Arrays.toString(sportTimeItems)})"
    }

    companion object {
        const val OffHand = 0
        const val Active = 1
        const val Inactive = 2
    }
}
