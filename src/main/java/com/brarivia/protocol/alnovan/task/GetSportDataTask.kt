/*
 * Pulls history sport records for a time range from the watch and turns them into SportData
 * objects. startTask clears per-run state, converts the IntervalCommand's range to seconds and
 * writes CMD_SET_ACTIVE_RECORD_DATA. The watch answers with a stream of packets, and onCmdResponse
 * stitches each record's packets into dataBuffer, using lastSn and receivedLength to follow the
 * order. On a record's terminating packet its samples are decoded and the record is added to or
 * merged into sportDataList. A backup timer guards the gaps between packets, and every failure
 * clears all state and reports code 212.
 */
package com.brarivia.protocol.alnovan.task

import android.text.TextUtils
import android.util.Log
import app.alarm.ProtocolLog
import app.task.TaskResult
import app.protocol.command.IntervalCommand
import app.time.util.startOfDay
import app.time.util.toLocalSeconds
import com.brarivia.lib_base.utils.getBleLogTag
import com.brarivia.protocol.data.bean.SportData
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import protocol.PbApi

/**
 * 获取智能手表历史运动数据
 */
class GetSportDataTask : AlnovanCmdTask() {
    companion object {
        private const val TAG = "GetSportDataTask"
    }

    /** 上一个数据包完成信号 */
    private var lastSn = 0

    /** 已经接收数据大小 */
    private var receivedLength = 0

    /** 接收数据暂存区 */
    private var dataBuffer: ByteArray? = null

    /** 读运动记录命令完成信号 */
    private var receiverCount = 0

    /** 各类型运动记录 */
    private val sportDataList: MutableList<Any> = ArrayList()

    /** 读包超时等待时间 */
    private val readPackTimeout: Long by lazy {
        // With a safe MTU of 244 this gives 4096 / 244 = 16, plus 1 makes 17, so the wait is 17 ×
        // 500 + 5000 = 13500. The lazy delegate computes it once, on first use.
        val mtu = getSafeMtu()
        val packetCount = 4096 / mtu + 1
        packetCount * 500L + 5000
    }

    /**
     * 发送指令
     */
    override fun startTask() {
        super.startTask()
        val command = command
        // Only an IntervalCommand is handled. Any other command goes through the overridden
        // failTask, which also reports code 212.
        if (command !is IntervalCommand) {
            failTask(cmdId, Throwable(""))
            return
        }

        // Clears anything left from an earlier run, so packet tracking and the result list start
        // empty.
        resetState()

        val intervalCommand = command as IntervalCommand
        var queryStartTime: Long
        // 开始时间(本地时间，精确到天)
        // 取出开始时间
        val startTime = intervalCommand.start

        val start = Calendar.getInstance()
        start.timeInMillis = startTime
        // 开始时间置为0时
        queryStartTime = start.startOfDay(startTime).timeInMillis / 1000

        // 结束时间(本地时间，精确到小时)
        var queryEndTime: Long
        val endTime = intervalCommand.end
        val end = Calendar.getInstance()
        end.timeInMillis = endTime
        // 结束时间置为0分和0秒
        end[Calendar.MINUTE] = 0
        end[Calendar.SECOND] = 0

        // 结束时间所精确到的时，加上时区差
        val zoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis())
        // The current zone offset is truncated to whole hours before it is added to the end time.
        // At UTC+8 the offset is 28800000 ms, which gives 8 hours; at UTC+5:30 it gives 5, so the
        // half hour is lost.
        val zoneOffsetHours = (zoneOffset / 3600000f).toInt()
        end.add(Calendar.HOUR_OF_DAY, zoneOffsetHours)
        queryEndTime = end.timeInMillis / 1000


        ProtocolLog.logDebugMessage(
            TAG,
            "queryStartTime:" + queryStartTime + ", queryEndTime: " + queryEndTime
        )

        if (queryStartTime == 0L || queryEndTime == 0L) {
            failTask(cmdId, Throwable("startTime or endTime is illegal"))
        } else {
            // Both second values are narrowed with toInt() to fit the request fields.
            val activeInfo = PbApi.r_set_active_info_t.newBuilder()
                .setMActStartTime(queryStartTime.toInt()) //开始时间
                .setMActEndTime(queryEndTime.toInt()) //结束时间
                .build()
            val content = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_ACTIVE_RECORD_DATA)
                .setRSetActiveInfo(activeInfo)
                .build()
            writeCmdWithTimeout(content.toByteArray(), 30000)
        }
    }

    override fun timeoutTask(cmdId: Int) {
        // Passes true to the base timeout, as the succeedTask and failTask calls in this class do,
        // then clears state and reports code 211.
        super.timeoutTask(cmdId, true)
        resetState()

        val code = 211
        handleResultFailure(code, "getHistorySportData timeout")
    }

    /**
     * Command response handling
     */
    override fun onCmdResponse(cmdId: Int, hl_cmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds)

        ProtocolLog.logDebugMessage(TAG, "**************parsePbCmdData**************")
        ProtocolLog.logDebugMessage(TAG, hl_cmds.toString())

        // Codes 9 and 10 end the task successfully with whatever sportDataList holds, which is
        // empty right after startTask.
        val error = hl_cmds.rErrorCode.err
        // 9：没有历史运动记录数据（设备的历史记录中没有指定时间段的数据）
        // 10：历史运动记录空间为空（设备的历史记录为空，flash空间中没有任何数据）
        if (error == 9 || error == 10) {
            handleSuccess(sportDataList)
            succeedTask(cmdId, true)
            return
        }

        val getActiveRecord = hl_cmds.rGetActiveRecord

        // A protobuf message with no fields set prints as an empty string, so such a reply is
        // treated like a missing record. The command timeout is dropped and the backup timer,
        // sized by readPackTimeout, waits for the record packets.
        if (getActiveRecord == null || TextUtils.isEmpty(getActiveRecord.toString())) {
            cancelTimeout()
            // 获取运动记录列表为空时，停止读包超时
            startBackupTimeout(readPackTimeout)
            return
        }

        // 历史运动总数量
        val totalCount = getActiveRecord.mCountNum
        // GPS运动数目
        val totalGpsCount = getActiveRecord.mTotalGpsNum
        // 组包序号，当此条记录含有多个数据包时，递增编号，从0 开始编号，直到recordNo ==
        // 65535 表示当前运动记录的多包数据终止标志
        val packageNo = getActiveRecord.mSn
        // 每条历史记录数据字段组包总长度
        val dataLen = getActiveRecord.mTotalLength
        // 每条历史记录的开始时间
        val dataStart = getActiveRecord.mActiveStartSecond
        // 心率个数，共计多少个心跳值
        val heartBeatCount = getActiveRecord.mActiveHrCount
        // GPS 数量，共计多少个点
        val gpsCount = getActiveRecord.mActiveGpsCount
        // 区间配速分段个数
        val spaceCount = getActiveRecord.mActiveSpaceCount
        // 速度分段个数
        val speedCount = getActiveRecord.mActiveSpeedCount

        val sportType = getActiveRecord.mActiveType
        val sportDuration = getActiveRecord.mActiveDurations
        val sportSteps = getActiveRecord.mActiveStep
        val sportDistance = getActiveRecord.mActiveDistance
        val sportCalories = getActiveRecord.mActiveCalories
        val sportMaxHeart = getActiveRecord.mActiveMaxHr
        val sportAvgHeart = getActiveRecord.mActiveAvgHr
        val sportMinHeart = getActiveRecord.mActiveMinHr
        getActiveRecord.mActiveSkipTimes
        val sportSpeed = getActiveRecord.mActiveSpeed
        val hrData = getActiveRecord.mHrData.toByteArray()
        val targetType = getActiveRecord.mTargetType;
        val targetValue = getActiveRecord.mTargetValue;
        ProtocolLog.logDebugMessage(
            TAG, String.format(
                Locale.getDefault(),
                "totalCount is %1d, sportType is %d, dataLen is %d, dataStart is %1s",
                totalCount, sportType, dataLen,
                formatDate(dataStart * 1000L, "yyyy-MM-dd HH:mm")
            )
        )

        ProtocolLog.logDebugMessage(
            TAG,
            "sn:" + packageNo + ", recordHrCount: " + heartBeatCount + ", recordHrs length:" + hrData.size + ", recordHrs:" + hrData.contentToString()
        )

        // 根据每条历史数据总大小申请内存空间
        var mHrSize = if (heartBeatCount > 0) heartBeatCount else 0
        // The buffer size starts at the heartbeat count, one byte per beat, and each later
        // positive count replaces it. For example, 100 heartbeats alone give 100 bytes and 10 GPS
        // points give 80, but a spaceCount of 10 on top of either gives 20. A negative result is
        // floored to 0.
        if (gpsCount > 0) {
            mHrSize = 4 * gpsCount + 4 * gpsCount
        }
        if (spaceCount > 0) {
            mHrSize = 2 * spaceCount
        }
        if (speedCount > 0) {
            mHrSize = 2 * speedCount
        }
        if (mHrSize < 0) {
            mHrSize = 0
        }

        // Packet handling sits in a run block so each branch can leave with return@run and still
        // reach the completion check below.
        kotlin.run {
            // Packet 0 opens a new record: the backup timer restarts, the counters reset, and a
            // fresh buffer of mHrSize bytes replaces any half-received one.
            if (packageNo == 0) {
                startBackupTimeout(readPackTimeout)
                lastSn = 0
                receivedLength = 0
                dataBuffer = ByteArray(mHrSize)
                // fitsBuffer guards every copy, so an oversized payload fails the task instead of
                // making System.arraycopy throw.
                if (!fitsBuffer(dataBuffer!!, receivedLength, hrData.size)) {
                    lastSn = 0
                    receivedLength = 0
                    dataBuffer = null
                    failTask(cmdId, Throwable("health sportData receiver error"))
                    return@run
                }
                System.arraycopy(hrData, 0, dataBuffer!!, receivedLength, hrData.size)
                receivedLength += hrData.size
            } else {
                // 恢复状态不对
                if ((packageNo != 0xffff && packageNo - lastSn != 1)
                    || dataBuffer == null
                ) {
                    // 第一包未丢的情况
                    val cursor = receivedLength
                    // This outer branch is reached when a middle packet does not follow lastSn by
                    // exactly 1, or when no buffer is open. A terminating packet that arrives with
                    // nothing received yet is treated as a whole record: it is copied into a fresh
                    // buffer and left to the completion block below.
                    if (packageNo == 0xffff && cursor == 0) {
                        dataBuffer = ByteArray(mHrSize)
                        if (fitsBuffer(dataBuffer!!, cursor, hrData.size)) {
                            System.arraycopy(hrData, 0, dataBuffer!!, cursor, hrData.size)
                            return@run
                        }
                    }
                    // 重置状态，此条记录丢失
                    lastSn = 0
                    receivedLength = 0
                    dataBuffer = null
                    failTask(cmdId, Throwable("health sportData receiver error"))
                    return@run
                }

                // The same bounds check covers continuation packets, including the final copy for
                // a terminating packet.
                if (!fitsBuffer(dataBuffer!!, receivedLength, hrData.size)) {
                    lastSn = 0
                    receivedLength = 0
                    dataBuffer = null
                    failTask(cmdId, Throwable("health sportData receiver error"))
                    return@run
                }

                // 恢复状态成功
                startBackupTimeout(readPackTimeout)
                // lastSn advances only after a good bounds check. For the terminating packet it
                // holds 0xffff until the completion block resets it.
                lastSn = packageNo
                System.arraycopy(hrData, 0, dataBuffer!!, receivedLength, hrData.size)
                receivedLength += hrData.size
            }
        }
        // Completion runs after any terminating packet that left a buffer open, including the
        // single-packet case above.
        if (packageNo == 0xffff && dataBuffer != null) {
            cancelBackupTimeout()

            // 此条记录心率接收完成
            receiverCount++
            ProtocolLog.logDebugMessage(
                TAG,
                "mHrSize:" + dataBuffer!!.size + ", hrArray:" + dataBuffer.contentToString()
            )

            // 开始时间
            val now = Calendar.getInstance()
            // toLocalSeconds turns the record's start second into a Calendar, and adding
            // sportDuration to that same Calendar yields the end. The start Date therefore has to
            // be taken before the add.
            val cal = now.toLocalSeconds(dataStart.toLong())
            val startDate = cal.time
            // 结束时间
            cal.add(Calendar.SECOND, sportDuration)
            val endDate = cal.time

            // 根据哪种数据不为0，保存至数据对象
            if ((heartBeatCount > 0 || spaceCount > 0 || speedCount > 0)
                && sportDuration >= 120
            ) {
                // Only records with heart, pace or speed samples and a duration of at least 120
                // seconds are kept. Other records are read and then dropped.
                val sportData = SportData()
                sportData.type = sportType
                sportData.startTime = startDate.time
                sportData.endTime = endDate.time
                sportData.duration = sportDuration
                sportData.steps = sportSteps
                sportData.distance = sportDistance
                sportData.cal = sportCalories
                sportData.maxHeartRate = sportMaxHeart
                sportData.minHeartRate = sportMinHeart
                sportData.avrHeartRate = sportAvgHeart
                sportData.speed = sportSpeed

                // Target values are copied only when the reply carries both fields; otherwise
                // SportData keeps its own defaults.
                if (getActiveRecord.hasMTargetType() && getActiveRecord.hasMTargetValue()) {
                    sportData.targetType = targetType
                    sportData.targetValue = targetValue.toFloat()
                }

                // Each buffer byte is read as unsigned, so 0xC8 becomes 200 rather than -56.
                if (heartBeatCount > 0) {
                    sportData.heartArray =
                        dataBuffer!!.map { it.toUByte().toInt() }.toIntArray()
                }
                // 一个区间配速分段
                if (spaceCount > 0) {
                    // Each 2-byte chunk from splitPayload is read as a big-endian unsigned value,
                    // so the bytes 0x01, 0x2C give 300.
                    sportData.spaceArray = splitPayload(dataBuffer!!, 2).map { bytes ->
                        bytes[0].toUByte().toInt() shl 8 or bytes[1].toUByte().toInt()
                    }.toIntArray()
                }
                // 一个速度分段
                if (speedCount > 0) {
                    sportData.speedArray = splitPayload(dataBuffer!!, 2).map { bytes ->
                        bytes[0].toUByte().toInt() shl 8 or bytes[1].toUByte().toInt()
                    }
                        .toIntArray()
                }
                // 存在相同运动数据时，合并
                if (sportDataList.contains(sportData)) {
                    // A match found through SportData's equals keeps the stored entry and fills
                    // only the arrays it still lacks. Arrays it already has are not replaced.
                    val index = sportDataList.indexOf(sportData)
                    val lastSportData = sportDataList[index] as SportData
                    lastSportData.heartArray = lastSportData.heartArray?: sportData.heartArray
                    lastSportData.speedArray = lastSportData.speedArray?: sportData.speedArray
                    lastSportData.spaceArray = lastSportData.spaceArray?: sportData.spaceArray
                } else {
                    // 添加运动历史记录
                    sportDataList.add(sportData)
                }
            }
            // 重置状态
            lastSn = 0
            // Clearing the buffer after each finished record means a middle packet that arrives
            // without a packet 0 first will fail the task.
            receivedLength = 0
            dataBuffer = null

            // The timer restarts only while fewer than totalCount records have finished; this test
            // uses totalCount alone, unlike the final check below.
            if (receiverCount < totalCount) {
                // 开始下一条运动数据接收的倒计时
                startBackupTimeout(readPackTimeout)
            }
        }
        // 历史运动记录全部接收完成
        ProtocolLog.logBleEvent(
            Log.INFO,
            this.getBleLogTag(),
            "mReceiverCount:" + receiverCount + ", totalSportRecordCount:" + totalCount
        )
        // Delivery needs receiverCount to equal totalCount plus totalGpsCount, and this is checked
        // after every packet. The list is copied first because resetState, called on release and
        // on failure, clears sportDataList itself.
        if (receiverCount == totalCount + totalGpsCount) {
            ProtocolLog.logDebugMessage(TAG, "all history sport data finished")
            // 重置接收计数
            receiverCount = 0
            val result2 = ArrayList<Any>().apply {
                addAll(sportDataList)
            }
            ProtocolLog.logBleEvent(
                Log.INFO,
                this.getBleLogTag(),
                "sportList:$result2"
            )
            handleSuccess(result2)
            succeedTask(cmdId, true)
        }
    }

    /**
     * 重置任务状态
     */
    private fun resetState() {
        dataBuffer = null
        lastSn = 0
        receivedLength = 0
        receiverCount = 0
        sportDataList.clear()
    }

    /**
     * 判断数据包能否放入接收暂存区
     */
    private fun fitsBuffer(buffer: ByteArray, offset: Int, length: Int): Boolean {
        // True only when the copy fits; a 100-byte buffer holding 96 bytes accepts 4 more and
        // rejects 5.
        return offset >= 0 && length >= 0 && length <= buffer.size - offset
    }

    override fun release() {
        super.release()
        // Release also drops the open buffer and the collected records.
        resetState()
    }

    override fun failTask(
        cmdId: Int,
        error: Throwable?
    ) {
        // Every failure passes through here, including a wrong command type and packet errors. It
        // passes true to the base, clears state and reports code 212 with a timeout message.
        super.failTask(cmdId, error, true)

        resetState()

        val code = 212
        handleResultFailure(code, "getHistorySportData timeout")
    }

    override fun dispatchResult(result: TaskResult) {
        // Without a command the result goes to callback. Otherwise it goes to the result callback
        // held in mCmdConfigure, after both values are logged.
        if(command == null){
            callback?.onTaskResultCallback(result)
        }else{
            ProtocolLog.logDebugMessage("ControlHelper", "task is $this")
            ProtocolLog.logDebugMessage("ControlHelper", "result callback is ${mCmdConfigure.mResultCallback}")
            mCmdConfigure.mResultCallback?.onTaskResultCallback(result)
        }
    }
}
