/*
 * Collects blood oxygen readings from records that hold a four-byte little-endian seconds value
 * followed by a value byte. One Spo2Data is appended per call if any reading is valid. Readings
 * are deduplicated and kept in arrival order, and a separately sorted copy gives the highest and
 * lowest values.
 */
package health.history

import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.Spo2RecordItem
import com.brarivia.protocol.alnovan.core.parser.IHistoryDataParser
import app.alarm.ByteUtil
import app.alarm.ProtocolLog

class Spo2Parser: IHistoryDataParser {
    private val history = mutableListOf<Any>()
    override fun clearHistory() {
        history.clear()
    }

    override fun getHistoryData(): MutableList<Any> {
        return history
    }

    override fun parseHistoryData(bigDate: Long, splitLength: Int, healthData: ByteArray) {
        val timeStamp = this.parseSecond2Calendar(bigDate).timeInMillis / 1000L
        val itemList = mutableListOf<Spo2RecordItem>()
        for (i in healthData.indices step splitLength){
            val data = ByteArray(5)
            // Copies splitLength bytes into a five-byte buffer; the time is bytes 0 to 3 and the
            // value is byte 4.
            System.arraycopy(healthData, i, data, 0, splitLength)
            val spo2PointTime = ByteArray(4)
            System.arraycopy(data, 0, spo2PointTime, 0, 4)
            val splitSpo2Point = ByteUtil.bytesToIntLittleEndian(spo2PointTime).toLong()
            val spo2Value  = (data[4].toInt() and  0xFF)
            // Only values from 1 to 100 are kept, each stored with the hour and minute of its
            // seconds value.
            if (spo2Value > 0 && spo2Value <= 100) {
                val time = millis2String(splitSpo2Point * 1000, "HH:mm")
                ProtocolLog.logDebugMessage("HistorySpo2DataParser","spo2 == spo2PointTime: $time, spo2Value: $spo2Value")
                val item = Spo2RecordItem(time.split(":").first().toInt(), time.split(":").last().toInt(), spo2Value)
                // 去重
                if (!itemList.contains(item)) {
                    itemList += item
                }
            }
        }
        // Sorted from highest to lowest, so values 97, 92 and 99 give 99 first and 92 last, which
        // become max and min. The items field still receives the unsorted list.
        val itemData = itemList.sortedWith(Spo2Comparator())
        if (itemData.isNotEmpty()) {
            val item = Spo2Data().apply {
                recordDate = timeStamp
                maxSpo2 = itemData.first().spo2
                minSpo2 = itemData.last().spo2
                items = itemList
            }
            history += item
        }
    }

    class Spo2Comparator: Comparator<Spo2RecordItem>{
        /**
         * Compares o2 before o1 so that sorting runs from highest to lowest; a null item throws.
         */
        override fun compare(o1: Spo2RecordItem?, o2: Spo2RecordItem?): Int {
            return compareValues(o2!!.spo2, o1!!.spo2)
        }
    }

    companion object {}
}
