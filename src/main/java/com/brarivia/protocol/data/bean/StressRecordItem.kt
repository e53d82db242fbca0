/*
 * Holds one stress reading keyed by hour and minute.
 */
package com.brarivia.protocol.data.bean

class StressRecordItem(
    val hour: Int,
    val min: Int,
    val stressValue: Int
) {
    /**
     * Equality ignores stressValue, so items at the same hour and min are equal even when their
     * readings differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StressRecordItem

        if (hour != other.hour) return false
        if (min != other.min) return false

        return true
    }

    /**
     * Hashes only hour and min, which keeps it consistent with equals; hour 23, min 55 gives
     * 31*23+55 = 768.
     */
    override fun hashCode(): Int {
        var result = hour
        result = 31 * result + min
        return result
    }

    override fun toString(): String {
        return "StressRecordItem(hour=$hour, min=$min, stress=$stressValue)"
    }
}
