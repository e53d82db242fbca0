/*
 * Groups hourly step packets by date into StepData records and emits the list when the device
 * signals the end. startTask rejects any current command other than SetDisplayCommand and clears
 * state, and each packet then goes to parseStepData. A packet whose byte 1 is 0xFD closes the open
 * day and emits. Any other packet carries a date, and when that date changes the previous day is
 * saved into stepDataList before the running totals and the hour array are reset.
 */
package com.brarivia.protocol.youcy.task

import app.alarm.ByteUtil
import app.alarm.ProtocolLog
import app.device.command.SetDisplayCommand
import app.core.ble.device.data.date.DateUtil
import com.brarivia.protocol.data.bean.StepData
import java.util.Calendar
import java.util.Locale

/**
 * 获取历史步数数据的任务
 */
class GetHistoryStepDataTask :UteCmdTask() {

    /**
     * Date string in the form "yyyy-MM-dd"; null before the first packet, so that packet closes no
     * earlier day.
     */
    private var currentDate:String? = null
    private var totalSteps=0
    private var totalDuration=0
    /**
     * Twenty-four hourly slots are kept. On a date change the closed day's StepData gets a copy of
     * the array, which is then zero-filled.
     */
    private var stepItems= IntArray(24, {0})
    private val stepDataList:MutableList<StepData> = mutableListOf()



    override fun startTask() {
        val currentCmd = getCurrentCmd()
        if (currentCmd !is SetDisplayCommand){
            emitError(cmdId, Throwable(""))
            return
        }
        clearState()
        super.startTask()
    }

    private fun clearState(){
        stepDataList.clear()
        currentDate = null
        totalSteps = 0
        totalDuration = 0
        stepItems.fill(0)
    }

    /**
     * There is no length check or try here, so a packet shorter than 18 bytes throws from this
     * method.
     */
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        ProtocolLog.logDebugMessage(TAG, "parseBleData is ${ByteUtil.toHexString(originalData)}")
        parseStepData(originalData)
    }

    /**
     * 解析步数历史数据
     */
    private fun parseStepData(data:ByteArray){

        if (data[1].toUByte().toInt() == 0xFD) {
            // 结束
            if (currentDate != null){
                val stepData = StepData().apply {
                    val calendar = Calendar.getInstance()
                    // Milliseconds are divided by 1000 to store seconds.
                    recordDate = DateUtil.parseDate(calendar, currentDate!!).timeInMillis / 1000
                    totalSteps = this@GetHistoryStepDataTask.totalSteps
                    totalDur = this@GetHistoryStepDataTask.totalDuration
                    stepItems = this@GetHistoryStepDataTask.stepItems
                }
                stepDataList.add(stepData)

            }

            ProtocolLog.logDebugMessage(TAG, "parseStepData $stepDataList")
            emitResult(stepDataList)
            finishCmd(cmdId)

            return
        }

        // 年月日
        val year = (data[1].toUByte().toInt() shl 8) or data[2].toUByte().toInt()
        val month = data[3].toUByte().toInt()
        val day = data[4].toUByte().toInt()
        // Byte 5 picks the hourly slot, and values of 24 or more are skipped below.
        val index = data[5].toUByte().toInt()

        // Bytes 0x07 0xE8, 3, 5 give "2024-03-05", so string equality detects a change of day.
        val date = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, month, day)



        if (date != currentDate){

            if (currentDate != null) {

                val stepData = StepData().apply {
                    val calendar = Calendar.getInstance()
                    recordDate = DateUtil.parseDate(calendar, currentDate!!).timeInMillis / 1000
                    totalSteps = this@GetHistoryStepDataTask.totalSteps
                    totalDur = this@GetHistoryStepDataTask.totalDuration
                    // A copy, because the live array is zero-filled right after for the new day.
                    stepItems = this@GetHistoryStepDataTask.stepItems.copyOf()
                }
                stepDataList.add(stepData)

            }
            // 切换日期
            currentDate = date
            stepItems.fill(0)
            totalSteps=0
            totalDuration=0
        }


        // Big-endian bytes 6–7, added to the day's total.
        val sportLen = (data[6].toUByte().toInt() shl 8) or data[7].toUByte().toInt()

        val calories = (data[16].toUByte().toInt() shl 8) or data[17].toUByte().toInt()

        val duration = data[10].toUByte().toInt() + data[15].toUByte().toInt()

        // 该小时的值加上第 12 字节(有符号)
        if (stepItems.size > index){
            // Each slot is assigned, not accumulated, so a repeated hour overwrites the earlier
            // value. For example, 500 plus byte 0xFF (−1) stores 499.
            stepItems[index] = calories + data[12]
        }


        totalSteps += sportLen
        // 累计持续时间
        totalDuration += duration

    }

    override fun release() {
        super.release()
        clearState()
    }

    companion object {
        private const val TAG = "GetHistoryStepDataTask"
    }
}
