/*
 * Watch sport reading in which heart rate and sport state are set at construction and the other
 * metrics are filled in afterwards.
 */
package com.brarivia.protocol.data.bean

import com.brarivia.protocol.data.SportState

data class WatchSportData(
    val heart: Int,
    var sportStatus: SportState = SportState.STOP,
) {
    var kcal = 0
    var distance = 0
    var speed = 0
    var step = 0
    var duration = 0
    var hasHeartValue = true
    /**
     * Only heart and sportStatus count for equality, so readings that differ in kcal or steps
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchSportData) return false
        if (heart != other.heart) return false
        return sportStatus == other.sportStatus
    }

    /**
     * Kept in step with equals. For example, heart 70 gives 2170 plus the state's hash.
     */
    override fun hashCode(): Int {
        var result = heart
        result = 31 * result + sportStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return "WatchSportData(heart=$heart, sportStatus=$sportStatus, kcal=$kcal, distance=$distance, speed=$speed, step=$step, duration=$duration, hasHeartValue=$hasHeartValue)"
    }
}
