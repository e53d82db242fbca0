/*
 * Holds one SpO2 reading keyed by hour and minute.
 */
package com.brarivia.protocol.data.bean

class Spo2RecordItem(
    val hour: Int,
    val min: Int,
    val spo2: Int
) {
    /**
     * Compares only hour and min and ignores spo2, so two readings in the same minute are equal
     * and a set keeps just one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Spo2RecordItem

        if (hour != other.hour) return false
        if (min != other.min) return false

        return true
    }

    /**
     * Agrees with equals by mixing only hour and min; hour 1, min 5 gives 31*1+5 = 36.
     */
    override fun hashCode(): Int {
        var result = hour
        result = 31 * result + min
        return result
    }

    override fun toString(): String {
        return "Spo2RecordItem(hour=$hour, min=$min, spo2=$spo2)"
    }
}
