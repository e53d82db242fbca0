/*
 * Turns GPS history replies from the device into a list of LatlngPoint values. Each packet given
 * to parseBleData is pushed into dataSubject, whose subscriber runs dispatchResult and then logs
 * the bytes as hex. dispatchResult sorts packets three ways. A 0x81 0x80 status packet ends or
 * fails the task. An 0x82 packet with bytes 1 and 2 zero is a header that resets state and records
 * the query time. Any other 0x82 packet carries 15-byte point records, which build up in points,
 * with a split record held in pendingBytes, until the finished status delivers a copy of the list.
 */
package com.brarivia.protocol.youcy.task

import android.annotation.SuppressLint
import app.alarm.ProtocolLog
import device.agps.ByteValueCodec
import app.device.command.GpsHistoryCommand
import com.blankj.utilcode.util.ConvertUtils
import com.brarivia.protocol.base.LatlngPoint
import io.reactivex.subjects.PublishSubject
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Collections
import java.util.Date

@SuppressLint("CheckResult")
class GPSHistoryTask : UteCmdTask() {

    @Volatile
    @JvmField
    var timeRange: Pair<Date, Date>? = null

    /**
     * Counts records whose signal byte is 0xFF; those records are not added to points.
     */
    @Volatile
    @JvmField
    var invalidPointCount = 0
    /**
     * Number of complete 15-byte records parsed since the last reset, invalid ones included.
     */
    @Volatile
    @JvmField
    var recordCount = 0L
    /**
     * Record count announced by the header: its data length divided by 15, so 450 bytes gives 30.
     */
    @Volatile
    @JvmField
    var expectedRecordCount = 0L
    /**
     * Tail of a record cut off at the end of a packet; it is placed in front of the next packet's
     * payload.
     */
    @Volatile
    @JvmField
    var pendingBytes = ByteArray(0)
    /**
     * Replaced with a new synchronized list on every reset; the success paths hand over a copy or
     * a new empty list, never this list itself.
     */
    @Volatile
    @JvmField
    var points: MutableList<LatlngPoint> = Collections.synchronizedList(mutableListOf())

    companion object {
        // Start time from the most recent header, shared by every instance through the companion
        // object; here it is only logged.
        @JvmField
        var queryTime: Date? = null

        // Joins four bytes big-endian into an Int before widening, so a set top bit gives a
        // negative result: bytes 01 C9 C3 80 give 30000000, and FF FF FF FF give -1.
        fun readInt32(byteArray: ByteArray): Long {
            val val1 =
                ((ByteValueCodec.toUnsigned(byteArray[0]) and 0xFF shl 24) or
                        (ByteValueCodec.toUnsigned(byteArray[1]) and 0xFF shl 16) or
                        (ByteValueCodec.toUnsigned(byteArray[2]) and 0xFF shl 8) or
                        (ByteValueCodec.toUnsigned(byteArray[3]) and 0xFF))
            return val1.toLong()
        }

        // Big-endian unsigned 16-bit value from 0 to 65535; bytes 01 2C give 300.
        fun readUInt16(byteArray: ByteArray): Int {
            val val1 = (ByteValueCodec.toUnsigned(byteArray[0]) and 0xFF shl 8) or
                    (ByteValueCodec.toUnsigned(byteArray[1]) and 0xFF)
            return val1
        }
    }

    @JvmField
    var dataSubject: PublishSubject<ByteArray> = PublishSubject.create()

    /**
     * dispatchResult runs inside map, so each packet is decoded before it is logged; an exception
     * thrown there reaches the empty error handler, which ends this subscription.
     */
    init {
        dataSubject.subscribeOn(Schedulers.io())
            .map {
                dispatchResult(it)
                it
            }
            .subscribe(
                {
                    ProtocolLog.logDebugMessage(
                        "GPSHistoryTask", ConvertUtils.bytes2HexString(it)
                    )
                }, {}, {
                    ProtocolLog.logDebugMessage(
                        "GPSHistoryTask", "onCompleted"
                    )
                })
    }

    fun dispatchResult(result: ByteArray) {

        // Status packet: byte 2 means no data (0), data coming (1) or transfer finished (2); any
        // other value resets state and fails the task with code -1.
        if (ByteValueCodec.toUnsigned(result[0]) == 0x81 && ByteValueCodec.toUnsigned(result[1]) == 0x80) {
            when (ByteValueCodec.toUnsigned(result[2])) {
                //不存在历史数据
                0 -> {
                    ProtocolLog.logDebugMessage(
                        "GPSHistoryTask", "不存在gps历史数据"
                    )
                    resetState()
                    succeedTask(cmdId)
                    handleSuccess(mutableListOf<LatlngPoint>())
                }
                //存在历史数据,准备开始接收历史数据
                1 -> {
                    ProtocolLog.logDebugMessage(
                        "GPSHistoryTask", "存在gps历史数据,准备开始接收历史数据"
                    )
                }
                //gps历史数据接收完毕
                2 -> {
                    ProtocolLog.logDebugMessage(
                        "GPSHistoryTask", "gps历史数据接收完毕 $queryTime"
                    )
                    // State is not reset here, so the copied points stay in place until the next
                    // header or reset.
                    succeedTask(cmdId)
                    handleSuccess(
                        points.toMutableList()
                    )
                }
                else -> {
                    ProtocolLog.logDebugMessage(
                        "GPSHistoryTask", "${result[2].toInt()} --"
                    )
                    resetState()
                    val runtimeException = RuntimeException("unknown cmd")
                    failTask(cmdId, runtimeException)
                    handleResultFailure(-1, runtimeException.message ?: "")
                }
            }
        } else if (ByteValueCodec.toUnsigned(result[0]) == 0x82) {
            // A payload packet whose bytes 1 and 2 are both zero is the header; any other 0x82
            // packet is treated as point data.
            if (ByteValueCodec.toUnsigned(result[1]) == 0 && ByteValueCodec.toUnsigned(result[2]) == 0) {
                parseHeader(result)
            } else {
                parseHistoryPoints(result)
            }
        }
    }

    // Records are 15 bytes each; an incomplete tail is kept for the next packet
    fun parseHistoryPoints(result: ByteArray) {
        // Bytes 0 to 2 of each packet are dropped before any saved tail is joined to the rest.
        val byteValue: ByteArray
        if (pendingBytes.isNotEmpty()) {
            byteValue = pendingBytes + result.copyOfRange(3, result.size)
            pendingBytes = ByteArray(0)
        } else {
            byteValue = result.copyOfRange(3, result.size)
        }
        // Example: a 5-byte tail plus 32 payload bytes gives 37 bytes, which is two records using
        // 30 bytes, with 7 bytes carried over.
        val recordsInBuffer = byteValue.size / 15
        recordCount += recordsInBuffer.toLong()
        var offset = 0
        if (recordsInBuffer > 0) {
            for (i in 1 until recordsInBuffer + 1) {
                // Record layout: latitude 4 bytes, longitude 4, speed 2, altitude 4, signal 1,
                // with all multi-byte fields big-endian.
                val lat = readInt32(byteValue.copyOfRange(offset, offset + 4))
                val lng = readInt32(byteValue.copyOfRange(offset + 4, offset + 8))
                val speed = readUInt16(byteValue.copyOfRange(offset + 8, offset + 10))
                val altitude = readInt32(byteValue.copyOfRange(offset + 10, offset + 14))
                val signal = byteValue[offset + 14]

                // Coordinates arrive in millionths of a degree, so 30000000 becomes 30.0, held as
                // a Float before conversion to Double.
                val latitude = lat / 1e6f
                val longitude = lng / 1e6f

                ProtocolLog.logDebugMessage(
                    "GPSHistoryTask",
                    "经纬度(${latitude},${longitude}) 速度=${speed} 海拔高度=${altitude} 信号强度=${signal.toInt()}"
                )
                offset += 15
                ProtocolLog.logDebugMessage(
                    "GPSHistoryTask",
                    "GPS历史 经纬度(${latitude},${longitude}) 速度=${speed} 海拔高度=${altitude} 信号强度=$signal"
                )

                if (ByteValueCodec.toUnsigned(signal) == 0xFF) {
                    invalidPointCount += 1
                } else {
                    points.add(LatlngPoint(latitude.toDouble(), longitude.toDouble()))
                }
            }
        }

        // Whatever lies past the last full record is saved; when nothing is left, pendingBytes
        // stays empty from the clear at the start.
        if (byteValue.size > offset) {
            pendingBytes = byteValue.copyOfRange(offset, byteValue.size)
        }
    }

    fun parseHeader(result: ByteArray) {
        // Headers shorter than 21 bytes are ignored and leave the current state untouched.
        if (result.size < 21) {
            return
        }
        // The reset comes first so that points and counters from an earlier transfer are dropped
        // before new records arrive.
        resetState()
        val year = readUInt16(byteArrayOf(result[3], result[4]))
        val month = ByteValueCodec.toUnsigned(result[5])
        val day = ByteValueCodec.toUnsigned(result[6])
        val hour = ByteValueCodec.toUnsigned(result[7])
        val minute = ByteValueCodec.toUnsigned(result[8])
        val calendar = Calendar.getInstance()
        // clear() zeroes seconds and milliseconds; the time uses the default time zone, and the
        // 1-based month byte becomes the 0-based Calendar.MONTH.
        calendar.clear()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        queryTime = calendar.time
        ProtocolLog.logDebugMessage(
            "GPSHistoryTask", "GPS历史查询到头部时间 = ${calendar.time}"
        )
        // End time, sport mode and hold time are decoded only for the log.
        val endYear = ((ByteValueCodec.toUnsigned(result[9]) shl 8) or (ByteValueCodec.toUnsigned(
            result[10]
        )))
        val endMonth = ByteValueCodec.toUnsigned(result[11])
        val endDay = ByteValueCodec.toUnsigned(result[12])
        val endHour = ByteValueCodec.toUnsigned(result[13])
        val endMinute = ByteValueCodec.toUnsigned(result[14])
        val sportMode = ByteValueCodec.toUnsigned(result[15])
        val holdTime = ByteValueCodec.toUnsigned(result[16])
        val dataLength = readInt32(
            byteArrayOf(result[17], result[18], result[19], result[20])
        )
        expectedRecordCount = dataLength / 15
        ProtocolLog.logDebugMessage(
            "GPSHistoryTask",
            "$year-$month-$day-$hour-$minute~$endYear-$endMonth-$endDay-$endHour-$endMinute sportMode = $sportMode holdTime = $holdTime dataLengh = $dataLength"
        )

    }

    fun resetState() {
        timeRange = null
        recordCount = 0L
        expectedRecordCount = 0L
        invalidPointCount = 0
        points.clear()
        points = Collections.synchronizedList(mutableListOf())
        pendingBytes = ByteArray(0)
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        dataSubject.onNext(originalData)
    }

    override fun startTask() {
        super.startTask()
        // The type check runs after super.startTask(), so a wrong command is started and then
        // failed.
        if (command !is GpsHistoryCommand) {
            failTask(cmdId, RuntimeException("is not GpsHistoryCmd"))
        }
    }

}
