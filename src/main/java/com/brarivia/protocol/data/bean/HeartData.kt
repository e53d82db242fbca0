/*
 * Mutable holder for one heart-rate record: recordDate, the maximum, minimum and average rates,
 * and the rate curve as an int array.
 */
package com.brarivia.protocol.data.bean

import java.util.Arrays

class HeartData {
    var recordDate: Long = 0
    // 最大心率
    var maxHeartRate = 0
    // 最小心率
    var minHeartRate = 0
    // 平均心率
    var averageHeartRate = 0
    //心律曲线
    var items = IntArray(0)

    override fun toString():String {
        // Arrays.toString prints the curve's values rather than the array's identity.
        return "HeartData(recordDate=" + recordDate + ", maxHeartRate=" + maxHeartRate + ", minHeartRate=" + minHeartRate + ", averageHeartRate=" + averageHeartRate + ", items=" + Arrays.toString(items) + ")"
    }
}
