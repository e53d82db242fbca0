/*
 * Holds one record date's maximum and minimum stress with a mutable, initially empty list of timed
 * readings.
 */
package com.brarivia.protocol.data.bean

class StressData {
    var recordDate: Long = 0  //20111112的数字
    var max: Int = 0
    var min: Int = 0
    var items = mutableListOf<StressRecordItem>()//每五分钟一条数据
    override fun toString(): String {
        return "StressData(recordDate=$recordDate, maxSpo2=$max, minSpo2=$min, items=$items)"
    }
}
