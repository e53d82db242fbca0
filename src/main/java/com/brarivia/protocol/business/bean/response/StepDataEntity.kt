/*
 * Mutable holder for step, calorie and sport-time arrays plus totals; arrays start empty and
 * numbers at zero.
 */
package com.brarivia.protocol.business.bean.response

class StepDataEntity {
    var items = IntArray(0)
    var kcalItems = IntArray(0)
    var sportTimeItems = IntArray(0)

    var recordDate = 0L
    var totalSteps = 0
    var totalDistance = 0F
    var totalKcal = 0F

    var totalTime = 0
    var totalDur = 0
}
