/*
 * Holds a step record: a timestamp, totals for steps, duration, distance, calories and time, and
 * arrays of step, calorie and sport-time items, all zero or empty by default.
 */
package com.brarivia.protocol.alnovan.bean

import androidx.annotation.Keep

@Keep
class StepData {
    var recordDate: Long = 0// 时间戳
    var totalSteps: Int = 0
    var totalDur: Int = 0
    var totalDistance: Int = 0
    var totalKcal: Int = 0
    var totalTime: Int = 0
    var stepItems: IntArray = IntArray(0)
    var kcalItems: IntArray = IntArray(0)
    var sportTimeItems: IntArray = IntArray(0)


    /**
     * contentToString prints the array elements, whereas an array's default toString prints only
     * its type and hash.
     */
    override fun toString(): String {
        return "StepData(recordDate=$recordDate, totalSteps=$totalSteps, totalDur=$totalDur, totalDistance=$totalDistance, totalKcal=$totalKcal, totalTime=$totalTime, stepItems=${stepItems.contentToString()}, kcalItems=${kcalItems.contentToString()}, sportTimeItems=${sportTimeItems.contentToString()})"
    }
}
