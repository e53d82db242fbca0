/*
 * Collects blood-oxygen readings from the device, either as one realtime value or as a list of
 * per-day Spo2Data records. startTask rejects any current command other than
 * SetWorkoutConfigCommand and resets the state. parseBleData then routes each packet by its second
 * byte: 0x00 goes to the realtime path and 0xFA to the history path. In the history path, a packet
 * whose third byte is 0x07 adds up to twelve points to the record held in currentSpo2Data, and one
 * whose third byte is 0xFD emits the whole list and finishes the command.
 */
package com.brarivia.protocol.youcy.task

import app.alarm.ByteUtil
import app.alarm.ProtocolLog
import app.device.command.SetWorkoutConfigCommand
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.Spo2RecordItem
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 获取血氧历史数据的任务
 */
class GetHistorySpo2DataTask :UteCmdTask(){

    /**
     * Day of the record now being filled, compared by millisecond value against each header's date
     * to decide whether a new record starts; null until the first record opens.
     */
    private var currentDate: Date?=null
    /**
     * The same object is also held in spo2DataList, so points added here show up in the emitted
     * list without a second add.
     */
    private var currentSpo2Data: Spo2Data?=null
    /**
     * Day records in arrival order, emitted when the final packet comes.
     */
    private val spo2DataList: MutableList<Spo2Data> = ArrayList()


    /**
     * clearState runs only after the guard and before super.startTask, so a reused task never
     * emits records left from an earlier run.
     */
    override fun startTask() {
        val currentCmd = getCurrentCmd()
        if (currentCmd !is SetWorkoutConfigCommand){
            emitError(cmdId, Throwable(""))
            return
        }
        clearState()
        super.startTask()
    }

    /**
     * 清除状态
     */
    private fun clearState(){
        currentDate = null
        currentSpo2Data = null
        spo2DataList.clear()
    }

    /**
     * The second byte is read unsigned so that 0xFA compares as 250 rather than -6. Index errors
     * from short packets are caught and dropped, so a malformed packet is ignored and the command
     * stays open.
     */
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        ProtocolLog.logDebugMessage(TAG, "parseBleData ${ByteUtil.toHexString(originalData)}")

        try {
            when (originalData[1].toUByte().toInt()){
                0x00 -> {
                    parseRealtimeData(originalData)
                }
                0xFA -> {
                    parseHistoryData(originalData)
                }
                else -> {}
            }
        }catch (e:Exception){

        }
    }

    /**
     * 解析实时血氧数据
     */
    private fun parseRealtimeData(data : ByteArray){
        // The timestamp is the phone's current time in seconds, not a time carried in the packet.
        val date = Calendar.getInstance().time.time /1000
        val spo2Value = data[3].toUByte().toInt()

        finishCmd(cmdId)
        emitResult(RealSpo2(date, spo2Value))
    }

    /**
     * 解析血氧历史数据
     */
    private fun parseHistoryData(data : ByteArray){
        // The third byte selects the sub-type; values other than 0x07 and 0xFD are ignored.
        when (data[2].toUByte().toInt()){
            0x07 -> {
                // 头信息
                if (data.size >= 20){

                    // Byte 2 is both the sub-type selector and the high year byte, so bytes 0x07
                    // 0xE8 give 0x07E8 = 2024.
                    val year = (data[2].toUByte().toInt() shl 8) or data[3].toUByte().toInt()
                    val month = data[4].toUByte().toInt()
                    val day = data[5].toUByte().toInt()
                    var hour = data[6].toUByte().toInt()


                    // Parsing "yyyy-MM-dd" in the default time zone yields local midnight of that
                    // day, which is what currentDate is compared against.
                    val dateFormet = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    val timeStr = String.format(Locale.ENGLISH,"%d-%02d-%02d", year, month, day)

                    val spo2Date = dateFormet.parse(timeStr)
                    ProtocolLog.logDebugMessage(TAG, "spo2Date is ${spo2Date?.time}")


                    if (currentDate?.time != spo2Date?.time){
                        // A header stamped hour 0 does not open a record: its hour becomes 24 and
                        // its points go into the record already open. If none is open yet, the
                        // null check below drops them.
                        if (hour == 0){
                            hour = 24
                        }else{
                            currentSpo2Data = Spo2Data().apply {
                                this.recordDate = spo2Date!!.time
                                spo2DataList.add(this)
                            }
                            currentDate = spo2Date
                        }
                    }

                    // 12 个点
                    var minute=0
                    var itemHour=0
                    // Twelve points span the two hours before the header hour. With hour 14, i 0–4
                    // give 12:10 to 12:50, i 5–10 give 13:00 to 13:50, and i 11 gives 14:00.
                    for (i in 0..11){

                        if (i == 11){
                            itemHour = hour
                            minute=0
                        }else if (i < 5){
                            itemHour = hour - 2
                            minute = 10 + 10 * i
                        }else{
                            itemHour = hour - 1
                            minute = (i - 5) * 10
                        }


                        // Points sit in bytes 8 to 19, which the size check of at least 20 keeps
                        // in range.
                        val index = i + 8
                        val value = data[index].toUByte().toInt()
                        // Only values 1 to 99 are kept, and an item equal to one already in the
                        // record is not added again.
                        if (value >0 && value < 100){
                            ProtocolLog.logDebugMessage(TAG, "spo2Item h $itemHour, m $minute, value $value")
                            val spo2RecordItem = Spo2RecordItem(itemHour, minute, value)
                            val items = currentSpo2Data?.items
                            if (currentSpo2Data!= null && items != null && !items.contains(spo2RecordItem)){
                                currentSpo2Data?.items?.add(spo2RecordItem)
                            }
                        }
                    }

                }
            }
            // Sent once after all record packets, so the list holds every day seen since
            // startTask.
            0xFD -> {
                // 最后一个 血氧 record 返回
                emitResult(spo2DataList)
                finishCmd(cmdId)
            }
        }

    }

    /**
     * The base release runs first, then the collected records are dropped.
     */
    override fun release() {
        super.release()
        clearState()

    }

    companion object {
        private const val TAG = "GetHistorySpo2DataTask"
    }

}
