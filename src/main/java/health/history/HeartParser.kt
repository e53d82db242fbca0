/*
 * Builds one HeartData per call from exactly 144 records and appends it to a list that is kept
 * until clearHistory. The first byte of each record is taken as a rate. Buffers of any other
 * length are ignored. The stored series zeroes implausible rates, while max, min and average are
 * computed from the raw bytes, each with its own exclusions.
 */
package health.history

import com.brarivia.protocol.data.bean.HeartData
import com.brarivia.protocol.alnovan.core.parser.IHistoryDataParser
import app.alarm.ProtocolLog
import app.time.util.toLocalSeconds

import java.util.Calendar

class HeartParser: IHistoryDataParser {
    private val history = mutableListOf<Any>()

    override fun clearHistory() {
        history.clear()
    }

    override fun getHistoryData(): MutableList<Any> {
        return history
    }

    override fun parseHistoryData(bigDate: Long, splitLength: Int, healthData: ByteArray) {
        ProtocolLog.logDebugMessage("HistoryHeartDataParser", "parseHeartHistoryData ===, date:$bigDate")
        // For example, splitLength 2 needs exactly 288 bytes; 287 or 289 bytes return without
        // adding anything.
        if (healthData.size != 144 * splitLength) return
        val timeStamp = Calendar.getInstance().toLocalSeconds(bigDate).timeInMillis / 1000L
        var maxData = 0L
        var minData = 255L
        var aveData = 0L
        var dataCount = 0L
        val heartRecord = IntArray(144)
        for (i in healthData.indices) {
            if (i % splitLength == 0) { // 过滤
                if ((i / splitLength) < heartRecord.size) {
                    val data = healthData[i].toInt() and 0xFF
                    // Rates below 30 or above 230 are stored as 0, but the statistics below still
                    // see the raw value, so a raw 20 can become the minimum.
                    heartRecord[(i / splitLength).toInt()] = if (data < 30 || data > 230) 0 else data
                    if (data != 0) minData = minOf(data.toLong(), minData)
                    if (data != 255) maxData = maxOf(data.toLong(), maxData)
                    if (data != 0 && data != 255) {
                        aveData += data
                        dataCount++
                    }
                }
            }
        }
        // minData stays 255 only if every byte was 0 or 255, so that case reports 0. Likewise, an
        // empty count yields an average of 0 rather than a division by zero.
        if (minData == 255L) minData = 0
        aveData = if (dataCount == 0L) 0 else aveData / dataCount
        ProtocolLog.logDebugMessage("HistoryHeartDataParser", "max:$maxData, min:$minData, ave:$aveData")
        ProtocolLog.logDebugMessage("HistoryHeartDataParser", "heart date:${millis2String(bigDate * 1000,"yyyy-MM-dd")}, heartRecord:${heartRecord.toList()}")
        val item = HeartData().apply {
            recordDate = timeStamp
            maxHeartRate = maxData.toInt()
            minHeartRate = minData.toInt()
            averageHeartRate = aveData.toInt()
            items = heartRecord
        }

        ProtocolLog.logDebugMessage("HistoryHeartDataParser", "heart data is $healthData")
        history += item
    }

    companion object {}
}
