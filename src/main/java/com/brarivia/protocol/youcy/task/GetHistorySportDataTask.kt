/*
 * Rebuilds the device's workout history from a stream of packets and emits it as one list of
 * SportData. startTask rejects any current command other than SetAlarmConfigCommand and resets
 * every field, then parseBleData hands each packet to dispatchPacket. A 0xFA packet gives the
 * record count. Header, detail or swim, and heart-rate packets overwrite the task's fields, which
 * act as a buffer for one record. A 0xFD packet turns that buffer into a record through
 * addSportRecord, and once processedCount reaches sportCount the list is emitted, the command
 * finished and the state cleared.
 */
package com.brarivia.protocol.youcy.task

import app.alarm.ByteUtil
import app.alarm.ProtocolLog
import app.device.command.SetAlarmConfigCommand
import app.core.ble.ute.parser.SportDataParser
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.SwimSportData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 获取历史运动记录的任务
 */
class GetHistorySportDataTask : UteCmdTask() {

    /**
     * Expected record count from the 0xFA packet; it is also copied into each record's
     * sportcounter.
     */
    private var sportCount:Int =0
    /**
     * Counts every 0xFD packet, including invalid records, so skipped records still move the task
     * toward completion.
     */
    private var processedCount:Int =0 //处理的运动记录的下表
    /**
     * Set from header byte 3; it chooses swim or regular parsing, and 0xFF marks the record
     * invalid.
     */
    private var sportType : Int = 0

    private var heartArrayLength:Int = 0
    private var startYear:Int =0
    private var startMonth:Int =0
    private var startDay:Int =0
    private var startHour:Int =0
    private var startMinute:Int =0
    private var startSecond:Int =0
    private var endYear:Int =0
    private var endMonth:Int =0
    private var endDay:Int =0
    private var endHour:Int =0
    private var endMinute:Int =0
    private var endSecond:Int =0
    private var steps:Int =0
    private var sportReserved:Int =0
    private var calories:Int =0
    private var distanceHigh:Int =0
    private var distanceLow:Int =0
    private var avgHeartRate:Int =0
    private var maxHeartRate:Int =0
    private var minHeartRate:Int =0
    private var speed:Int =0
    private var heartRateInterval:Int =0
    /**
     * Filled in slices of 17 values by parseHeartRateData; null for swim types or when the header
     * gives length 0.
     */
    private var heartArray:IntArray? =null
    /**
     * Taken from the header's timestamp form; it stays 0 for the date form, and the record then
     * computes its duration from start and end.
     */
    private var duration:Int =0
    /**
     * Reset by each header, so a swim record whose detail packet never arrived or failed to parse
     * stays null and is not added.
     */
    private var swimSportData: SwimSportData? = null

    private val sportDataParser by lazy {
        SportDataParser()
    }
    /**
     * A copy is emitted, so the clearState that follows does not empty the list the receiver got.
     */
    private val sportDataList =mutableListOf<SportData>()

    override fun startTask() {
        val currentCmd = getCurrentCmd()
        if (currentCmd !is SetAlarmConfigCommand) {
            emitError(cmdId, Throwable(""))
            return
        }
        clearState()
        super.startTask()
    }

    /**
     * Runs at start, after emitting, on a zero count and on release.
     */
    private fun clearState(){
        sportType=0
        processedCount=0
        sportCount =0
        heartArrayLength=0
        startYear=0
        startMonth=0
        startDay=0
        startHour=0
        startMinute=0
        startSecond =0
        endYear=0
        endMonth=0
        endDay=0
        endHour=0
        endMinute=0
        endSecond=0
        steps=0
        sportReserved=0
        calories=0
        distanceHigh=0
        distanceLow=0
        avgHeartRate=0
        maxHeartRate=0
        minHeartRate=0
        speed=0
        heartRateInterval=0
        duration=0
        heartArray=null

        swimSportData=null
        sportDataList.clear()
    }

    // 解析日期时间，转换为 13 位时间戳(毫秒)
    private fun parseDateTime(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        min: Int,
        sec: Int
    ): Long = try {
        // The string is built with ENGLISH digits and parsed in the default time zone, so
        // 2024,3,5,7,8,9 becomes "2024-03-05 07:08:09" local time. Any parse failure yields 0L.
        val formatter  = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val dataStr = String.format(
            Locale.ENGLISH,
            "%d-%02d-%02d %02d:%02d:%02d",
            year, month, day, hour, min, sec
        )
        val startDate = formatter.parse(dataStr)
        startDate?.time!!

    } catch (e: Exception) {
        0L
    }

    /**
     * Integer division truncates, so 90 500 ms gives 90 s; an end before the start gives a
     * negative value.
     */
    private fun durationSeconds(startDate: Long, endDate: Long) = try {

        ((endDate - startDate)/1000).toInt()

    } catch (e: Exception) {
        0
    }



    /**
     * 处理一条运动记录
     */
    private fun addSportRecord() {
        // Counted before the validity check so that invalid records still count toward sportCount.
        processedCount++
        if (isInvalidRecord()){
            // 无效数据
            return
        }


        // Swim records use the object built from the swim packet as is. Regular records are put
        // together from the buffered header and detail fields.
        val sportData = if (isSwimType()) {
            swimSportData
        } else {
            SportData().apply {
                startTime = parseDateTime(
                    startYear,
                    startMonth, startDay, startHour, startMinute, startSecond
                )
                endTime = parseDateTime(
                    endYear,
                    endMonth, endDay, endHour, endMinute, endSecond
                )

                type = sportType

                steps = this@GetHistorySportDataTask.steps

                cal = calories

                sportcounter = this@GetHistorySportDataTask.sportCount

                avrHeartRate = avgHeartRate

                maxHeartRate = this@GetHistorySportDataTask.maxHeartRate

                minHeartRate = this@GetHistorySportDataTask.minHeartRate

                hearRateInterval = heartRateInterval

                speed = this@GetHistorySportDataTask.speed

                heartArray = this@GetHistorySportDataTask.heartArray

                // Worked example: distanceHigh 3 and distanceLow 25 give 3000 + 250 = 3250.
                distance = this@GetHistorySportDataTask.distanceHigh * 1000 + this@GetHistorySportDataTask.distanceLow * 10

                // A duration from the header wins. With 0, the span from start to end is used, so
                // 08:00:00 to 08:45:30 gives 2730.
                duration = when (this@GetHistorySportDataTask.duration) {
                    0 -> {
                        durationSeconds(startTime, endTime)
                    }
                    else -> {
                        this@GetHistorySportDataTask.duration
                    }
                }

            }
        }

        // A null swim record is skipped but has already been counted.
        sportData?.let { sportDataList.add(it) }

        // 记录都处理完毕
        if (processedCount >= sportCount) {
            // The list is emitted as a copy and the state cleared, so the fields are ready for a
            // later run.
            finishCmd(cmdId)
            // 发射接收的历史数据列表
            emitResult(sportDataList.toMutableList())
            clearState()
        }

    }

    /**
     * 是否是无效数据
     */
    private fun isInvalidRecord(): Boolean {
        // Any 0xFF date byte, a 0xFFFF year or a 0xFF type marks a record the device left
        // unfilled.
        return sportType == 0xFF || startYear == 0xFFFF || startMonth == 0xFF ||
                startDay == 0xFF || startHour == 0xFF || startMinute == 0xFF ||
                startSecond == 0xFF || endYear == 0xFFFF || endMonth == 0xFF ||
                endDay == 0xFF || endHour == 0xFF || endMinute == 0xFF ||
                endSecond == 0xFF
    }

    /**
     * 是否是游泳类型
     */
    private fun isSwimType(): Boolean {
        // These four type codes send detail packets to SwimSportData and disable the heart array.
        return sportType == 4 || sportType == 26 || sportType == 27 || sportType == 120
    }

    /**
     * 解析心率数据
     */
    private fun parseHeartRateData(data: ByteArray) {

        // Swim records keep no heart data, so the array is dropped even if the header sized it.
        if (isSwimType()) {
            heartArray = null
            return
        }

        val originalLength = data.size

        // Packets of three bytes or fewer carry no values. Without an array (length 0, or no
        // header yet) there is nothing to fill.
        if (originalLength <= 3 || heartArray == null) {
            return
        }

        val realLength = originalLength - 3

        for (i in 0 until realLength) {

            try {
                // The slice offset is (byte 2 − 2) × 17, so byte 2 = 2 fills slots 0–16 and byte 2
                // = 3 starts at slot 17. Writes beyond the array are dropped one value at a time.
                heartArray!![(data[2].toUByte().toInt() - 2) * 17 + i] = data[i+3].toUByte().toInt()
            } catch (e: Exception) {

            }

        }
    }

    /**
     * 运动数据分发
     */
    private fun dispatchPacket(originalData: ByteArray) {
        // Byte 1 is checked first; 0xFA and 0xFD packets return before byte 2 is read.
        when (originalData[1].toUByte().toInt()) {
            0xFA -> {
                // Big-endian count from bytes 8–9, so 0x00 0x05 gives 5.
                sportCount = ((originalData[8].toUByte().toInt() shl 8) or (originalData[9]).toUByte().toInt())
                // With no records, an empty list is emitted at once, since no 0xFD packet would
                // ever complete the count.
                if (sportCount ==0){
                    clearState()
                    finishCmd(cmdId)
                    emitResult(mutableListOf<SportData>())
                }
                return
            }
            0xFD -> {
                addSportRecord()
                return
            }
        }
        when(originalData[2].toUByte().toInt()){
            // 运动数据
            0x00 -> {
                // Byte 2 sub-types: 0x00 is the header, 0x01 is the detail or swim block, and any
                // other value is a heart-rate slice.
                parseSportHeader(originalData)
            }
            0x01 ->{
                // The choice depends on sportType from this record's header, so the header must
                // arrive before its detail packet.
                if (isSwimType()) {
                    parseSwimData(originalData)
                }else {
                    parseSportDetail(originalData)
                }
            }
            else -> {
                parseHeartRateData(originalData)
            }
        }
    }

    /**
     * 解析运动header部分
     */
    private fun parseSportHeader(data: ByteArray) {
        try {
            swimSportData = null
            sportType =( data[3].toUByte().toInt())

            heartArrayLength = ((data[4].toUByte().toInt() shl 8) or (data[5]).toUByte().toInt())

            heartArray = if (heartArrayLength != 0) {
                IntArray(heartArrayLength)
            } else {
                null
            }



            // Start date: a big-endian year in bytes 6–7, then month, day, hour, minute and
            // second.
            startYear = ((data[6].toUByte().toInt() shl 8) or (data[7]).toUByte().toInt())
            startMonth = data[8].toUByte().toInt()
            startDay = data[9].toUByte().toInt()
            startHour = data[10].toUByte().toInt()
            startMinute = data[11].toUByte().toInt()
            startSecond = data[12].toUByte().toInt()

            // If byte 13 equals 0x07 it is taken as the high year byte (2024 = 0x07E8) and bytes
            // 13–19 hold an end date. Otherwise bytes 13–16 are Unix seconds and bytes 17–19 a
            // duration.
            if (data[13].toUByte().toInt() == 0x07) {
                endYear = ((data[13].toUByte().toInt() shl 8) or (data[14]).toUByte().toInt())
                endMonth = data[15].toUByte().toInt()
                endDay = data[16].toUByte().toInt()
                endHour = data[17].toUByte().toInt()
                endMinute = data[18].toUByte().toInt()
                endSecond = data[19].toUByte().toInt()
                duration=0
            } else {
                val endTimeStamp =
                    (data[13].toUByte().toInt() shl 24) or (data[14].toUByte().toInt() shl 16) or (data[15].toUByte().toInt() shl 8) or data[16].toUByte().toInt()
                // The instant is broken down in the default time zone, with 1 added because
                // Calendar months start at 0, so parseDateTime later rebuilds the same instant.
                Calendar.getInstance().apply {
                    timeInMillis = (endTimeStamp * 1000L)
                    endYear = get(Calendar.YEAR)
                    endMonth = get(Calendar.MONTH) + 1
                    endDay = get(Calendar.DAY_OF_MONTH)
                    endHour = get(Calendar.HOUR_OF_DAY)
                    endMinute = get(Calendar.MINUTE)
                    endSecond = get(Calendar.SECOND)
                }

                // 24-bit big-endian seconds, so 0x00 0x0E 0x10 gives 3600.
                duration= ((data[17].toUByte().toInt() shl 16) or (data[18].toUByte().toInt() shl 8) or data[19].toUByte().toInt());
            }

        } catch (e: Exception) {

        }

    }

    private fun parseSportDetail(data: ByteArray) {
        try {
            // On a short packet the exception stops the assignments partway. Fields before the bad
            // index are updated, and later ones keep the previous record's values or zero.
            steps =
                ((data[3].toUByte().toInt() shl 16) or (data[4].toUByte().toInt() shl 8) or data[5].toUByte().toInt())

            sportReserved = ((data[6].toUByte().toInt() shl 8) or data[7].toUByte().toInt())

            calories = ((data[8].toUByte().toInt() shl 8) or data[9].toUByte().toInt())

            distanceHigh = data[10].toUByte().toInt()
            distanceLow = data[11].toUByte().toInt()

            avgHeartRate = data[12].toUByte().toInt()
            maxHeartRate = data[13].toUByte().toInt()
            minHeartRate = data[14].toUByte().toInt()

            // Byte 15 is weighted by 60 and byte 16 added, so 5 and 30 give 330.
            speed = (data[15].toUByte().toInt() * 60 + data[16].toUByte().toInt())

            heartRateInterval = data[17].toUByte().toInt()

        } catch (e: Exception) {

        }


    }

    private fun parseSwimData(data: ByteArray) {
        // The type is set after parsing, from the header read earlier in the same record.
        try {
            // The swim detail has no sport type of its own; it takes the header's.
            swimSportData = SwimSportData().parseData(data).apply { type = sportType }

        } catch (e: Exception) {

        }

    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        ProtocolLog.logDebugMessage(TAG, "parseBleData is ${ByteUtil.toHexString(originalData)}")
        // Packets under two bytes cannot be dispatched and are reported as errors.
        if (originalData.size < 2) {
            emitError(cmdId, Throwable(""))
            return
        }

        // The parse helpers catch their own exceptions, so errors here come mainly from
        // dispatchPacket's own indexing, such as a 0xFA packet shorter than 10 bytes.
        try {
            dispatchPacket(originalData)
        } catch (e: Exception) {
            emitError(cmdId, Throwable(e))
        }
    }

    override fun release() {
        super.release()
        clearState()
    }

    companion object {
        private const val TAG = "GetHistorySportDataTask"
    }
}
