/*
 * Syncs one type of health history from the device. It sends CMD_SET_SYNC_HEALTH_DATA for a time
 * range and reads the device's status code. It then reassembles records that arrive split over
 * numbered packets and hands each full record to the parser registered for its type. Records are
 * parsed in order on a single background thread; once as many records as the header's count have
 * arrived, the parser's list is reported and the task succeeds. Backup timeouts restart after each
 * step, and every failTask path first reports code 209, 210 or 211.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.TimeRangeCommand
import health.history.ParserRegistry
import app.alarm.ByteUtil
import app.alarm.ProtocolLog
import io.reactivex.Flowable
import protocol.PbApi.hl_cmds
import protocol.PbApi.r_sync_health_data_t
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GetHealthDataTask : AlnovanCmdTask() {
    /**
     * Created on first use and kept for the task's life, so a parser's collected list lasts across
     * all records of one sync.
     */
    private val mDataParserFactory: ParserRegistry by lazy {
        ParserRegistry()
    }

    /**
     * Query type of the current sync. It is used for the code-10 lookup and in log and timeout
     * messages.
     */
    private var dataType = 0

    /**
     * lastSn, receiveBuffer and receivedLength describe the record being assembled;
     * resetReceiveState clears all three.
     */
    private var lastSn = 0
    private var receiveBuffer: ByteArray? = null
    private var receivedLength = 0

    /**
     * Records parsed so far in this sync. At 0, the next record clears the parser's old list
     * first.
     */
    private var receivedCount: Int = 0

    override fun startTask() {
        super.startTask()
        if (command !is TimeRangeCommand) {
            handleResultFailure(210, "cmd error")
            failTask(cmdId, Throwable(""))
            return
        }
        // Clears state left from an earlier run before a new request.
        resetReceiveState(null)
        receivedCount = 0
        receiveBuffer = null

        val command = command as TimeRangeCommand

        val queryType = command.type
        dataType = queryType

        // The command's timeZone is used as an hour shift for both ends of the range.
        val queryCount = command.timeZone

        // For example, a start of 14:37:12 becomes 00:00:00 of that day and an end of 14:37:12
        // becomes 14:00:00. Each is then moved by queryCount hours and sent as whole seconds.
        val startTime = calcQueryTime(true, command.startTime, queryCount)
        val endTime = calcQueryTime(false, command.endTime, queryCount)

        ProtocolLog.logDebugMessage(
            TAG,
            "queryType is $queryType, start is ${formatDate(startTime * 1000)}, end is ${
                formatDate(endTime * 1000)
            }"
        )

        val rSyncHealthData = r_sync_health_data_t.newBuilder()
            .setMSyncType(queryType or 0x80000000.toInt()) //最高位置1
            .setMSecondStart(startTime.toInt())
            .setMSecondEnd(endTime.toInt())
            .build()

        val appCmd = newCmdBuilder().setCmd(hl_cmds.cmd_t.CMD_SET_SYNC_HEALTH_DATA)
            .setSetHealthDataInfo(rSyncHealthData)
            .build()

        writeCmdWithTimeout(appCmd.toByteArray(), 30000L)
    }

    fun calcQueryTime(isStartTime: Boolean, queryTime: Long, timeZone: Int): Long {
        // Uses the default time zone. Milliseconds are not zeroed, but the division by 1000 drops
        // them.
        val calendar = Calendar.getInstance()

        calendar.time = Date(queryTime)
        if (isStartTime) {
            calendar[Calendar.HOUR_OF_DAY] = 0
        }
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0

        calendar.add(Calendar.HOUR_OF_DAY, timeZone)

        val timeObj = calendar.time
        return timeObj.time / 1000
    }

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        // A response carries only a status code, while data packets arrive as rGetHealthData.
        if (hlCmds.response) {
            val errorCode = hlCmds.rErrorCode.err
            when (errorCode) {
                0 -> {
                    // Code 0 accepts the request, so the command timeout is replaced by a
                    // 10-second wait for the first packet.
                    cancelTimeout()
                    startBackupTimeout(10000L)
                }
                9, 10 -> {
                    // Codes 9 and 10 end the sync as a success without any packets.
                    val log = "health query type is $dataType"
                    ProtocolLog.logDebugMessage(TAG, log)

                    //10 时回调清空后的历史数据
                    if (errorCode == 10) {
                        val historyDataParser = mDataParserFactory.parserFor(dataType)
                        if (historyDataParser != null) {
                            historyDataParser.clearHistory()
                            handleSuccess(historyDataParser.getHistoryData())
                        }
                    }

                    succeedTask(cmdId)
                }
                //其他情况，任务失败
                else -> {
                    val msg = "health data error, code is $errorCode"
                    handleResultFailure(209, msg)
                    failTask(cmdId, Throwable(msg))
                }
            }
            return
        }

        // A non-response message without rGetHealthData is ignored.
        val getHealthData = hlCmds.rGetHealthData ?: return

        val sn = getHealthData.mSn
        val data = getHealthData.mData.toByteArray()

        ProtocolLog.logDebugMessage(TAG, "sn: " + sn + ", data:" + ByteUtil.toHexString(data))
        // sn 0 starts a record: its header gives the full size, and the buffer is allocated at
        // that size. If the header is too short or gives a size smaller than this packet, the
        // packet is dropped.
        if (sn == 0) {
            startBackupTimeout(10000L)
            lastSn = 0
            receivedLength = 0
            val expectedLength = readExpectedLength(data)
            if (expectedLength >= data.size) {
                receiveBuffer = ByteArray(expectedLength)
                System.arraycopy(data, 0, receiveBuffer!!, receivedLength, data.size)
                receivedLength += data.size
            } else {
                return
            }
        } else if ((sn == 0xFFFF || sn - lastSn == 1) && receiveBuffer != null) {
            // A continuation must have sn exactly lastSn + 1 or be the last packet (0xFFFF). A
            // packet that would overflow the buffer fails the sync.
            if (data.size > receiveBuffer!!.size - receivedLength) {
                resetReceiveState(null)
                receiveBuffer = null

                val msg = "health data receiver error"
                handleResultFailure(209, msg)
                failTask(cmdId, Throwable(msg))
                return
            }
            startBackupTimeout(5000L)
            lastSn = sn
            System.arraycopy(data, 0, receiveBuffer!!, receivedLength, data.size)
            receivedLength += data.size
        } else if (sn == 0xFFFF && receivedLength == 0) {
            // A last packet with nothing assembled before it is a one-packet record, and its
            // buffer is sized from its own header.
            val expectedLength = readExpectedLength(data)
            if (expectedLength >= data.size) {
                receiveBuffer = ByteArray(expectedLength)
                System.arraycopy(data, 0, receiveBuffer!!, receivedLength, data.size)
            } else {
                return
            }
        } else {
            // Any other order fails the sync, such as a gap, a repeat, or a continuation with no
            // started record.
            resetReceiveState(null)
            receiveBuffer = null

            val msg = "health data receiver error"
            handleResultFailure(209, msg)
            failTask(cmdId, Throwable(msg))
        }

        // sn 0xFFFF marks the last packet; the state is reset here, as the next record's packets
        // may follow at once, and the records are parsed off the receiving thread one after
        // another, in the order they came (they share the parser's list and the count).
        if (sn == 0xFFFF && receiveBuffer != null) {
            cancelBackupTimeout()
            val record = receiveBuffer!!
            resetReceiveState(record)
            Flowable.just(record)
                .doOnNext { buffer -> onBufferReceived(buffer) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.single()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe()
        }
    }

    /**
     * Gives the size of a whole record: the 16-bit little-endian length in bytes 5 and 6 plus the
     * 10 header bytes. For example, 0x20 and 0x01 give 288 + 10 = 298. Data under 7 bytes gives
     * -1.
     */
    private fun readExpectedLength(data: ByteArray): Int {
        if (data.size < 7) {
            return -1
        }
        return (data[5].toInt() and 0xFF or ((data[6].toInt() and 0xFF) shl 8)) + 10
    }

    private fun resetReceiveState(healthData: ByteArray?) {
        lastSn = 0
        receivedLength = 0
        receiveBuffer = null
    }

    private fun onBufferReceived(buffer: ByteArray?) {
        parseHealthData(buffer)
    }

    /**
     * Reports code 209 with the data type before the base timeout handling.
     */
    override fun timeoutTask(cmdId: Int) {
        handleResultFailure(209, "getHealthDataTask timeout, dataType is $dataType")
        super.timeoutTask(cmdId)
    }

    /**
     * Formats in the default time zone, unlike millis2String in IHistoryDataParser, which uses
     * UTC.
     */
    fun formatDate(millis: Long): String {
        val format = "yyyy-MM-dd"
        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        val date = Date(millis)
        return dateFormat.format(date)
    }

    fun parseHealthData(healthData: ByteArray?) {
        healthData!!
        try {
            ProtocolLog.logDebugMessage(TAG, "healthData length: " + healthData.size)

            // Record layout: byte 0 is the type, bytes 1 to 4 the date, bytes 5 to 6 the payload
            // length, bytes 7 to 8 the record count and byte 9 the unit length, with the payload
            // from byte 10. Multi-byte fields are little-endian.
            val dateBuffer = ByteArray(4)
            System.arraycopy(healthData, 1, dateBuffer, 0, dateBuffer.size)

            val type = healthData[0]
            val date = ByteUtil.bytesToIntLittleEndian(dateBuffer).toLong()

            val totalLen: Int = healthData[5].toInt() and 0xFF or ((healthData[6].toInt() and 0xFF) shl 8)
            val dataCount: Int = healthData[7].toInt() and 0xFF or ((healthData[8].toInt() and 0xFF) shl 8)
            val unitLen = healthData[9]

            ProtocolLog.logDebugMessage(
                TAG, "parseHistory -- type is " +
                        type + ", dataCount " + dataCount
            )

            ProtocolLog.logDebugMessage(
                TAG, "date " + date + ", totalLen " +
                        totalLen + ", unitLen " + unitLen
            )

            // A buffer shorter than 10 + totalLen throws here and is reported as a parse error
            // with code 209.
            val unitData = ByteArray(totalLen)
            System.arraycopy(healthData, 10, unitData, 0, unitData.size)

            val historyDataParser = mDataParserFactory.parserFor(type.toInt())

            // The parser's list is cleared only for the first record of a sync, so later records
            // add to it.
            if (receivedCount == 0 && historyDataParser != null) {
                historyDataParser.clearHistory()
            }
            historyDataParser?.parseHistoryData(date, unitLen.toInt(), unitData)
            receivedCount++

            ProtocolLog.logDebugMessage(TAG, "parseHistory -- mReceiverDataCount $receivedCount")

            // dataCount from each record's header is the number of records to expect. Below it,
            // the backup wait is extended by 5 seconds; above it, the sync fails with code 211.
            if (receivedCount == dataCount) {
                handleSuccess(historyDataParser?.getHistoryData())
                succeedTask(cmdId)

                receivedCount = 0
            } else if (receivedCount < dataCount) {
                startBackupTimeout(5000L)
            } else {
                historyDataParser?.clearHistory()

                val msg = "receiverDataCount is not range"
                handleResultFailure(211, msg)
                failTask(cmdId, Throwable(msg))
                receivedCount = 0
            }
        } catch (e: Exception) {
            val msg = "health data parse error, cause: ${e.message}"
            handleResultFailure(209, msg)
            failTask(cmdId, Throwable(msg))
        }
    }

    override fun succeedTask(cmdId: Int, removeTask: Boolean) {
        // Also clears the receive state and the count, so a later run starts fresh.
        super.succeedTask(cmdId, removeTask)
        resetReceiveState(null)
        receivedCount = 0
        receiveBuffer = null
    }

    companion object {
        private const val TAG = "GetHealthDataTask"
    }
}
