/*
 * Parses stress history, where each record starts with a 4-byte timestamp in seconds followed by a
 * one-byte value, into a StressData holding hour/minute items with their max and min. Each call
 * that finds valid values appends one entry, and entries stay until clearHistory.
 */
package health.history

import app.alarm.ByteUtil
import app.alarm.ProtocolLog
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.data.bean.StressRecordItem
import com.brarivia.protocol.alnovan.core.parser.IHistoryDataParser

class HistoryStressDataParser : IHistoryDataParser {
  companion object {
    private const val TAG = "HistoryStressDataParser"
  }

  private val historyData = mutableListOf<Any>()

  override fun parseHistoryData(date: Long, unitLen: Int, healthData: ByteArray) {
    val stressItems = mutableListOf<StressRecordItem>()
    if (unitLen <= 0) {
      return
    }
    var index = 0
    // Only whole records are read, and a trailing partial record is ignored. If unitLen is below
    // 5, only unitLen bytes are copied and the rest of the 5-byte buffer stays zero.
    while (index + unitLen <= healthData.size) {
      val bytesOfSpO2 = ByteArray(5)
      healthData.copyInto(bytesOfSpO2, 0, index, index + minOf(unitLen, bytesOfSpO2.size)) //处理每个 unitLen 长度的数据
      val everyHourTime = ByteArray(4)
      bytesOfSpO2.copyInto(everyHourTime, 0, 0, 4)
      val spo2PointTime = ByteUtil.bytesToIntLittleEndian(everyHourTime).toLong()
      val spo2Value = bytesOfSpO2[4].toInt() and 0xFF
      // Values outside 1..100 are skipped.
      if (spo2Value > 0 && spo2Value <= 100) {
        val spo2PointTimes = millis2String(spo2PointTime * 1000, "HH:mm")
        ProtocolLog.logDebugMessage(TAG, "spo2 == spo2PointTime: $spo2PointTimes, spo2Value: $spo2Value")
        val hour = spo2PointTimes.split(":").first().toInt()
        val minute = spo2PointTimes.split(":").last().toInt()
        val item = StressRecordItem(hour, minute, spo2Value)
        // Duplicate detection relies on StressRecordItem's equals.
        if (!stressItems.contains(item)) {
          stressItems += item
        }
      }
      index += unitLen
    }
    // The sorted copy runs highest first, so first() is the max and last() the min. items keeps
    // arrival order, and an empty list returns from parseHistoryData without adding anything.
    stressItems.sortedWith(StressValueComparator()).apply {
      if (isEmpty()) {
        return
      }
      val stressData = StressData()
      stressData.recordDate = parseSecond2Calendar(date).timeInMillis / 1000L
      stressData.max = first().stressValue
      stressData.min = last().stressValue
      stressData.items = stressItems
      historyData += stressData
    }
  }

  override fun getHistoryData(): List<Any> {
    return historyData
  }

  override fun clearHistory() {
    historyData.clear()
  }
}
