/*
 * Holds one record date's highest and lowest SpO2 values with a mutable, initially empty list of
 * timed readings.
 */
package com.brarivia.protocol.data.bean

class Spo2Data {
    var recordDate: Long = 0  //20111112的数字
    var maxSpo2: Int = 0
    var minSpo2: Int = 0
    var items = mutableListOf<Spo2RecordItem>()
    
    override fun toString(): String {
        return "Spo2Data(recordDate=$recordDate, maxSpo2=$maxSpo2, minSpo2=$minSpo2, items=$items)"
    }
}
