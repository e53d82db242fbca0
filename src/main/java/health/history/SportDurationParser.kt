/*
 * Turns a buffer of two-byte little-endian durations into one SportDurationData per call, appended
 * to a list kept until clearHistory. Durations are summed in groups of six records. Each group's
 * sum is divided by 60 into the item array.
 */
package health.history

import com.brarivia.protocol.alnovan.bean.SportDurationData
import com.brarivia.protocol.alnovan.core.parser.IHistoryDataParser
import app.alarm.ProtocolLog

class SportDurationParser: IHistoryDataParser {
    private val history = mutableListOf<Any>()
    override fun clearHistory() {
        history.clear()
    }

    override fun getHistoryData(): MutableList<Any> {
        return history
    }

    override fun parseHistoryData(bigDate: Long, splitLength: Int, healthData: ByteArray) {
        ProtocolLog.logDebugMessage("sportTimeDataParser", "sportDuration, unitLength: $splitLength, dataLength: ${healthData.size}")
        val timeStamp = this.parseSecond2Calendar(bigDate).timeInMillis / 1000L
        // Records are grouped six to an item; an item is written when the next group begins,
        // and the final group is written after the loop.
        val itemsNum = healthData.size / (6 * splitLength)
        val sportItems = IntArray(itemsNum)
        var sport = 0
        for (i in healthData.indices step splitLength) {
            if (i > 0 && i % (6 * splitLength) == 0) {
                // Integer division drops the remainder: a group summing to 359 stores 5, and one
                // below 60 stores 0.
                sportItems[i / (6 * splitLength) - 1] = sport / 60
                sport = 0
            }
            // Reads the low byte first; a value of 0xFFFF adds nothing to the sum.
            val temp = healthData[i].toInt() and 0xFF or ((healthData[i + 1].toInt() and 0xFF) shl 8)
            sport += if (temp == 0xFFFF) 0 else temp
        }
        // This holds only when the size is a whole number of groups; otherwise the trailing
        // partial records are summed but not stored.
        if (itemsNum > 0 && healthData.size == itemsNum * 6 * splitLength) {
            sportItems[itemsNum - 1] = sport / 60
        }
        val item = SportDurationData().apply {
            recordDate = timeStamp
            items = sportItems
        }
       history += item
    }

    companion object {}
}
