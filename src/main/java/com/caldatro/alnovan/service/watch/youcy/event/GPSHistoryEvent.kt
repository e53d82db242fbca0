/*
 * Requests a watch's stored GPS track for a time range, turns the reply frames into
 * latitude/longitude points and stores them on the matching sport record in the local database.
 * doEvent checks GPS support and whether loading is needed, then sends the history command.
 * parseBleData pushes each reply frame into dataSubject, which runs dispatchFrame on an IO thread.
 * 0x82 frames carry either a header, which resets state and records headerTime, or point data,
 * whose incomplete 15-byte records carry over in pendingBytes. A 0x81 0x80 status frame ends the
 * query: status 0x02 saves the collected points under headerTime, 0x00 marks the sport as loaded
 * without points, and any other status only resets; each then completes the event.
 */
package com.caldatro.alnovan.service.watch.youcy.event

import android.annotation.SuppressLint
import com.caldatro.AppDatabase
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.bean.CoordType
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_room.table.LatlngPoint
import solranex.AgpsCommandBytes
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import app.common.core.service.watch.youcy.util.ProtocolUtil
import app.log.ByteReader
import app.alarm.ByteUtil
import app.log.LogWrapper
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date

@SuppressLint("CheckResult")
class GPSHistoryEvent : YoucyCmdEvent() {
    /**
     * Set by doEvent and read by markTrackLoaded; resetState, which parseHeader also calls, clears
     * it.
     */
    @Volatile var currentRange: Pair<Date, Date>? = null
    /**
     * expectedCount comes from the header's data length divided by 15, and parsedCount counts
     * every whole record parsed, valid or not; invalidCount counts records flagged with level
     * 0xFF.
     */
    @Volatile var parsedCount = 0L;@Volatile var expectedCount = 0L;@Volatile var invalidCount = 0
    /**
     * Holds only valid points; it is synchronized because it is filled on the IO thread and
     * cleared from other callers.
     */
    @Volatile var pointList = Collections.synchronizedList(mutableListOf<LatlngPoint>())
    /**
     * Trailing bytes that did not form a whole 15-byte record, prepended to the next frame's
     * payload.
     */
    @Volatile var pendingBytes = ByteArray(0)
    /**
     * Frames pushed by parseBleData are handled one at a time in arrival order by the chain built
     * in init.
     */
    val dataSubject = PublishSubject.create<ByteArray>()
    companion object {
        private const val TAG = "GPSHistoryEvent"
        // Size of one GPS point record in bytes
        private const val POINT_BYTES = 15
        // Kept in the companion object, so it is shared by all instances and survives resetState;
        // saveTrackPoints looks the sport up by this time.
        var headerTime: Date? = null
    }

    init {
        LogWrapper.logDebug(TAG, "$this" + "GPSHistoryEvent 实例化")
        // If dispatchFrame throws, for example on a frame shorter than three bytes, the error
        // reaches onError and ends the subscription, so this instance parses no later frames.
        dataSubject.observeOn(Schedulers.io())
            .map {
                dispatchFrame(it)
                it
            }
            .subscribe(
                {
                    LogWrapper.logDebug(TAG, ByteUtil.toHexString(it))
                }, {
                    LogWrapper.logError(TAG, it)
                }, {
                    LogWrapper.logDebug(TAG, "onCompleted")
                })
    }

    override fun sendToService0(bytes: ByteArray?, delayed: Int) {
        super.sendToService0(bytes, delayed)
        LogWrapper.logDebug(TAG, "writeBleCmd = ${ByteUtil.toHexString(bytes)}")
    }

    /**
     * Layout after three frame bytes: year (2), month, day, start hour, start minute, end hour (2,
     * big-endian), end minute, time zone, satellite count, extra byte, sport mode, hold time, data
     * length (4), which adds up to the 21 bytes required.
     */
    fun parseHeader(bytes: ByteArray) {
        if (bytes.size < 21) {
            return
        }
        // Resetting here also clears currentRange, so a later 0x00 status would find no range for
        // markTrackLoaded.
        resetState()
        var index = 3
        val year =
            ByteReader.readUnsignedShort(byteArrayOf(bytes[index++], bytes[index++]))
        val month = ProtocolUtil.unsigned(bytes[index++])
        val day = ProtocolUtil.unsigned(bytes[index++])
        val startHour = ProtocolUtil.unsigned(bytes[index++])
        val startMinute = ProtocolUtil.unsigned(bytes[index++])
        val endHour = ProtocolUtil.unsigned(bytes[index++]) shl 8 or ProtocolUtil.unsigned(bytes[index++])
        val endMinute = ProtocolUtil.unsigned(bytes[index++])
        val timeZone = ProtocolUtil.unsigned(bytes[index++])
        val satelliteNumber = ProtocolUtil.unsigned(bytes[index++])
        val extraByte = ProtocolUtil.unsigned(bytes[index++])
        val sportMode = ProtocolUtil.unsigned(bytes[index++])
        val holdTime = ProtocolUtil.unsigned(bytes[index++])
        val dataLength = ByteReader.readUnsignedInt(byteArrayOf(bytes[index++], bytes[index++], bytes[index++], bytes[index++]))
        // Integer division drops a partial record, e.g. a data length of 152 gives 10 points.
        expectedCount = (dataLength / POINT_BYTES).toLong()
        val calendar = Calendar.getInstance().apply {
            // clear() zeroes seconds and milliseconds, so headerTime lands exactly on the minute;
            // Calendar months start at 0, hence month - 1, and the header's time zone byte is not
            // applied.
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, day)
            set(Calendar.HOUR_OF_DAY, startHour)
            set(Calendar.MINUTE, startMinute)
        }
        headerTime = calendar.time

        LogWrapper.logDebug(TAG, "GPS历史查询到头部时间 = ${calendar.time}")
        LogWrapper.logDebug(
            TAG,
            "$year-$month-$day-$startHour-$startMinute~$endHour-$endMinute-$timeZone-$satelliteNumber-$extraByte sportMode = $sportMode holdTime = $holdTime dataLengh = $dataLength"
        )
    }

    fun parsePointData(bytes: ByteArray) {
        val dataToParse: ByteArray
        // Every frame loses its three leading frame bytes; any leftover from the previous frame
        // goes in front of the new payload.
        if (pendingBytes.isNotEmpty()) {
            // 过滤第一个帧头
            val currentPayload = bytes.copyOfRange(3, bytes.size)
            dataToParse = pendingBytes + currentPayload
            pendingBytes = ByteArray(0)
        } else {
            // 过滤第一个帧头
            dataToParse = bytes.copyOfRange(3, bytes.size)
        }
        // E.g. 5 leftover bytes plus a 37-byte payload give 42 bytes: 2 records (30 bytes) are
        // parsed and 12 bytes are kept.
        var processCount = dataToParse.size / POINT_BYTES
        parsedCount += processCount
        var processOffset = 0
        if (processCount > 0){
            for (i in 0 until (processCount)) {
                var index = processOffset
                // Record layout: latitude (4), longitude (4), speed (2), altitude (4), signal
                // level (1).
                val latitude = ByteReader.readUnsignedInt(byteArrayOf(dataToParse[index++], dataToParse[index++], dataToParse[index++], dataToParse[index++])).toInt()
                val longitude = ByteReader.readUnsignedInt(byteArrayOf(dataToParse[index++], dataToParse[index++], dataToParse[index++], dataToParse[index++])).toInt()
                val speed = ByteReader.readUnsignedShort(byteArrayOf(dataToParse[index++], dataToParse[index++]))
                val altitude = ByteReader.readUnsignedInt(byteArrayOf(dataToParse[index++], dataToParse[index++], dataToParse[index++], dataToParse[index++]))
                val level = dataToParse[index++]
                processOffset = index
                // Coordinates are in millionths of a degree, e.g. 22543210 becomes 22.54321.
                val lat = latitude / 1000000.0
                val lon = longitude / 1000000.0
                LogWrapper.logDebug(TAG, "经纬度($lat,$lon) 速度=$speed 海拔高度=$altitude 信号强度=$level")
                HyApplication.mApp.printMsg("GPS历史 经纬度($lat,$lon) 速度=$speed 海拔高度=$altitude 信号强度=$level")
                if (ProtocolUtil.unsigned(level) == 0xFF) {//=0xFF 时，该点有效性为false
                    invalidCount += 1
                } else {
                    pointList.add(LatlngPoint(lat, lon))
                }
            }
        }
        // Keeps the 0 to 14 bytes left after the last whole record.
        if (dataToParse.size >= processOffset) {
            pendingBytes = dataToParse.copyOfRange(processOffset, dataToParse.size)
        }
    }

    fun dispatchFrame(bytes: ByteArray) {
        // Status frames start 0x81 0x80 with the status in byte 2; data frames start 0x82, and
        // frames with any other first byte are ignored.
        if (ProtocolUtil.unsigned(bytes[0]) == 0x81 && ProtocolUtil.unsigned(
                bytes[1]
            ) == 0x80
        ) {
            if (ProtocolUtil.unsigned(bytes[2]) == 0x00) {
                LogWrapper.logDebug(TAG, "不存在gps历史数据")
                // This must run before resetState, which clears the currentRange it needs.
                markTrackLoaded()
                resetState()
                notifyEventCompleted(cmdId)
            }else if (ProtocolUtil.unsigned(bytes[2]) == 0x01) {
                LogWrapper.logDebug(TAG, "存在gps历史数据,准备开始接收历史数据")
            }else if (ProtocolUtil.unsigned(bytes[2]) == 0x02) {
                LogWrapper.logDebug(TAG, "gps历史数据接收完毕 ${headerTime}")
                // Saves the points before resetState, because the reset clears pointList.
                finishHistoryQuery()
                notifyEventCompleted(cmdId)
            } else {
                LogWrapper.logDebug(TAG, "${bytes[2]} --")
                resetState()
                notifyEventCompleted(cmdId)
            }
        } else if (ProtocolUtil.unsigned(bytes[0]) == 0x82) {
            // A 0x82 frame whose bytes 1 and 2 are both zero is the header; every other 0x82 frame
            // is point data.
            if (ProtocolUtil.unsigned(bytes[1]) == 0x00 && ProtocolUtil.unsigned(bytes[2]) == 0x00) {
                parseHeader(bytes)
            } else {
                parsePointData(bytes)
            }
        }
    }

    override fun doEvent(cmdId: Int) {
        super.doEvent(cmdId)
        // args must hold the start and end Dates of the range, in that order.
        val startTime = args[0] as Date
        val endTime = args[1] as Date
        val watchControlHelper = HyApplication.mApp.watchBleComService?.let {
            it.getmWatchBleControl()?.controlHelper
        }
        // The support check applies only to a UteWatchControlHelper; any other helper, or none,
        // goes on to the load check.
        if(watchControlHelper is UteWatchControlHelper && watchControlHelper.watchConfig?.isSupportGps != true){//不支持GPS
            notifyEventCompleted(cmdId)
            LogWrapper.logDebug(TAG, "不支持GPS${"  开始= $startTime 结束= $endTime"}")
            return
        }
        // If needsLoad returns false, the event completes without sending a command.
        if (!ProtocolUtil.needsLoad(startTime, endTime)) {
            notifyEventCompleted(cmdId)
            LogWrapper.logDebug(TAG, "不需要加载GPS${"  开始= $startTime 结束= $endTime"}")
            return
        }
        LogWrapper.logDebug(TAG, "发送GPS历史命令${"  开始= $startTime 结束= $endTime"}")
        currentRange = Pair(startTime, endTime)
        // The command is built from the start time alone, and the end time is kept only in
        // currentRange.
        sendToService0(AgpsCommandBytes.gpsSynHistory(Calendar.getInstance().apply {
            time = startTime
        }),60_000)
    }

    /**
     * Frames are parsed later on the IO thread, so this returns before parsing; a null result
     * completes the event at once.
     */
    override fun parseBleData(cmdId: Int, result: ByteArray?) {
        super.parseBleData(cmdId, result)
        result?.let {
            dataSubject.onNext(it)
        } ?: notifyEventCompleted(this.cmdId)
    }

    /**
     * Partial points are discarded, but headerTime stays set.
     */
    override fun handleBleDisconnected() {
        super.handleBleDisconnected()
        notifyEventError(cmdId,Throwable("bluetooth disconnect, gps history "))
        resetState()
    }

    fun resetState(){
        currentRange =null
        parsedCount = 0
        expectedCount = 0
        invalidCount = 0
        pointList.clear()
        pendingBytes = ByteArray(0)
    }

    fun finishHistoryQuery(){
        saveTrackPoints(headerTime)
        resetState()
    }

    /**
     * Looks up a sport whose start and end match currentRange exactly, then flags the first match
     * as loaded with GPS coordinates without changing its points.
     */
    fun markTrackLoaded(){
        val range = currentRange
        if (range != null) {
            val (startDate, endDate) = range
            val sportList =
                AppDatabase.getInstance().sportDao.getSportDataEqStartEndDate(
                    startDate.time,
                    endDate.time
                )
            sportList?.firstOrNull()?.let { sport ->
                sport.pointsIsLoad = true
                sport.coordType = CoordType.GPS.id
                CommonUtil.insertSport(sport)
            }
        } else {
            LogWrapper.logDebug(TAG, "mCurPair is null")
        }
    }

    /**
     * Looks up sports that start exactly at headerTime; only the first match gets the points.
     */
    fun saveTrackPoints(startDate: Date?) {
        if (startDate == null) {
            LogWrapper.logDebug(TAG, "startDate is null")
            return
        }
        val sportList =
            AppDatabase.getInstance().sportDao.getSportDataEqStartAsc(
                startDate.time
            )
        if (sportList.isNullOrEmpty()) {
            LogWrapper.logDebug(
                TAG,
                "未查询到数据库" + headerTime
            )
        } else {
            val sport = sportList[0]
            if (sport != null) {
                LogWrapper.logDebug(TAG,"查询到数据库 数据库中的开始时间是" + sport.startTime)
                LogWrapper.logDebug(TAG,"一共" + (pointList.size + invalidCount) + "个点，无效" + invalidCount + "个点，有效点" + pointList.size)

                // The points are copied because finishHistoryQuery clears pointList right after
                // this returns.
                val pointsList = ArrayList<LatlngPoint>()
                pointsList.addAll(pointList)
                sport.points = pointsList
                //保存到数据库
                sport.pointsIsLoad = true
                sport.coordType = CoordType.GPS.id
                CommonUtil.insertSport(sport)
            }
        }
    }
}
