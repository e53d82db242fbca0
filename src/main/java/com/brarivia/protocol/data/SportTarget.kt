/*
 * Plain holder for four mutable goal values, all defaulting to 0, plus a read-only flag fixed at
 * construction.
 */
package com.brarivia.protocol.data

class SportTarget(
    var targetSteps: Int = 0,
    var targetDistance: Int = 0,
    var targetCal: Int = 0,
    var targetActiveDuration: Int = 0,
    val isSyncWatchSportTarget: Boolean = false
){

    override fun toString(): String {
        return "SportTarget(targetSteps=$targetSteps, targetDistance=$targetDistance, targetCal=$targetCal, targetActiveDuration=$targetActiveDuration, isSyncWatchSportTarget=$isSyncWatchSportTarget)"
    }
}
