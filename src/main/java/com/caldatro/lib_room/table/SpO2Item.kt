/*
 * Holds one blood-oxygen reading stamped with an hour and minute, built from numbers or from an
 * "H:MM" string, whose identity depends on the time alone.
 */
package com.caldatro.lib_room.table

import android.text.TextUtils
import java.util.Objects

class SpO2Item(var hour: Int, var min: Int, var spo2: Int) {


    /**
     * "8:05" gives hour 8 and min 5, and any seconds part is ignored. Hour is set only after both
     * parses succeed, so input like "8:x" leaves both at 0.
     */
    constructor(time: String, spo2: Int) : this(0,0, spo2) {
        try {
            if (!TextUtils.isEmpty(time) && time.contains(":")) {
                val h = time.split(":")[0].toInt()
                this.min = time.split(":")[1].toInt()
                this.hour = h
            }
        } catch (e: NumberFormatException) {

        }

    }

    /**
     * Two readings at the same minute are equal even if their spo2 values differ, so a set keeps
     * only one of them.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || SpO2Item::class.java != o.javaClass) return false
        val spo2Item = o as SpO2Item
        return hour == spo2Item.hour && min == spo2Item.min
    }

    override fun hashCode(): Int {
        return Objects.hash(hour, min)
    }

    override fun toString(): String {
        return "SpO2Item{" +
                "hour=" + hour +
                ", min=" + min +
                ", spo2=" + spo2 +
                '}'.toString()
    }
}
