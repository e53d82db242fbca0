/*
 * Turns a buffer of two-byte little-endian counts into one ActivityCountData per call and appends
 * it to a list that is kept until clearHistory. Records are summed in groups of six. Each group's
 * sum is reduced to a flag of 0 or 1 before it is stored in the item array.
 */
package health.history

import com.brarivia.protocol.alnovan.bean.ActivityCountData
import com.brarivia.protocol.alnovan.core.parser.IHistoryDataParser
import app.alarm.ProtocolLog

class ActivityCountParser: IHistoryDataParser {
    private val history = mutableListOf<Any>()
    override fun clearHistory() {
        history.clear()
    }

    override fun getHistoryData(): MutableList<Any> {
        return history
    }

    override fun parseHistoryData(bigDate: Long, splitLength: Int, healthData: ByteArray) {
        ProtocolLog.logDebugMessage("HistoryActivityDataParser", "ActivityCount, unitLength: $splitLength, dataLength: ${healthData.size}")
        val timeStamp = this.parseSecond2Calendar(bigDate).timeInMillis / 1000L
        // Six records make one item; each group is written on reaching the next group boundary,
        // and a trailing full group is written after the loop.
        val itemsNum = healthData.size / (6 * splitLength)
        // With splitLength 2 and 30 bytes, itemsNum is 2. Group 0 is written at offset 12 and
        // group 1 at offset 24. The last three records are summed but never stored, because 30 is
        // not a multiple of 12.
        val activityItems = IntArray(itemsNum)
        var activity = 0
        for (i in healthData.indices step splitLength) {
            if (i > 0 && i % (6 * splitLength) == 0) {
                // Counts are never negative, so any nonzero sum becomes 1.
                if (activity > 1)
                    activity = 1
                activityItems[i/(6 * splitLength) - 1] = activity
                activity = 0
            }
            // Reads the first two bytes of each record, low byte first, so each record needs at
            // least two bytes. A value of 0xFFFF adds nothing to the sum.
            val temp = healthData[i].toInt() and 0xFF or ((healthData[i + 1].toInt() and 0xFF) shl 8)
            activity += if (temp == 0xFFFF) 0 else temp
        }
        if (itemsNum > 0 && healthData.size % (6 * splitLength) == 0) {
            if (activity > 1)
                activity = 1
            activityItems[itemsNum - 1] = activity
        }
        val item = ActivityCountData().apply {
            recordDate = timeStamp
            items = activityItems
        }
        history += item
    }

    companion object {}
}
