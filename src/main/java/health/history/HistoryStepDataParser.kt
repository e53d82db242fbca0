/*
 * Parses one day of step history, sent as 144 ten-minute records, into a StepData holding daily
 * step, calorie and distance totals plus hourly step and calorie arrays. Each parseHistoryData
 * call appends one entry to a shared list. getHistoryData returns that live list, and entries stay
 * until clearHistory empties it.
 */
package health.history

import app.alarm.ProtocolLog
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.alnovan.core.parser.IHistoryDataParser

class HistoryStepDataParser : IHistoryDataParser {
  companion object {
    private const val TAG = "HistoryStepDataParser"
  }

  private val historyData = mutableListOf<Any>()

  override fun parseHistoryData(date: Long, unitLen: Int, healthData: ByteArray) {
    ProtocolLog.logDebugMessage(TAG, "parseHistoryData date is $date, unitLen is $unitLen")
    // Each record holds step, calorie and distance as 16-bit values, low byte first, so it needs
    // at least six bytes. Any other total size drops the whole day without adding an entry; for
    // example, unitLen 6 needs exactly 864 bytes.
    if (unitLen < 6 || healthData.size.toLong() != unitLen * 144L) {
      return
    }
    val stepRecord = IntArray(24)
    val calRecord = IntArray(24)
    var totalStep = 0
    var totalCal = 0
    var totalDistance = 0
    var everyHourStep = 0
    var everyHourCal = 0
    // Handle 10 minutes record data, 144 * 10 minutes = 24 hours, 6 records per hour.
    var index = 0
    // The loop runs up to index == size inclusive so the last hour is still flushed. A flush
    // happens whenever index reaches a multiple of unitLen*6, before that record is read; with
    // unitLen 6, index 36 stores hour 0 and index 864 stores hour 23.
    while (index <= healthData.size) {
      if (index > 0 && index % (unitLen * 6) == 0) {
        val recordIndex = (index / (unitLen * 6)) - 1
        stepRecord[recordIndex] = everyHourStep
        calRecord[recordIndex] = everyHourCal
        everyHourStep = 0
        everyHourCal = 0
      }
      if (index < healthData.size) {
        var step = (healthData[index].toInt() and 0xff) or ((healthData[index + 1].toInt() and 0xff) shl 8)
        var cal = (healthData[index + 2].toInt() and 0xff) or ((healthData[index + 3].toInt() and 0xff) shl 8)
        var distance =
          (healthData[index + 4].toInt() and 0xff) or ((healthData[index + 5].toInt() and 0xff) shl 8)
        // 65535 marks an empty slot and counts as zero. Distance is only totalled, never split by
        // hour.
        everyHourStep += if (step == 65535) 0 else step
        everyHourCal += if (cal == 65535) 0 else cal
        totalStep += if (step == 65535) 0 else step
        totalCal += if (cal == 65535) 0 else cal
        totalDistance += if (distance == 65535) 0 else distance
      }
      index += unitLen
    }
    // date is in seconds, hence the multiplication by 1000 before formatting.
    val dateStr = millis2String(date * 1000L, "yyyy-MM-dd")
    ProtocolLog.logDebugMessage(TAG, "step dateStr:$dateStr, stepRecord:${stepRecord.toList()}")
    ProtocolLog.logDebugMessage(TAG, "cal dateStr:$dateStr, calRecord:${calRecord.toList()}")
    ProtocolLog.logDebugMessage(TAG, "step:$totalStep, cal: $totalCal, distance: $totalDistance")
    historyData += StepData().apply {
      recordDate = parseSecond2Calendar(date).timeInMillis / 1000L
      totalSteps = totalStep
      totalKcal = totalCal
      this.totalDistance = totalDistance
      stepItems = stepRecord
      kcalItems = calRecord
    }
  }

  override fun getHistoryData(): List<Any> {
    return historyData
  }

  override fun clearHistory() {
    historyData.clear()
  }
}
