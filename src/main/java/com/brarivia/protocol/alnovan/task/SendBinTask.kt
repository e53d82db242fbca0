/*
 * Streams a binary payload to the device in 4096-byte chunks, one CMD_SET_BIN_DATA_UPDATE message
 * per chunk, and waits for each reply before sending the next. The send, response, error and
 * timeout paths share currentIndex, binChunks, retryCount and lastErrorIndex. A zero error code
 * moves on to the next chunk, while a non-zero code or a timeout resends the same chunk through
 * handleSendError. Progress is reported after each write, and the state is cleared on finish,
 * release and restart.
 */
package com.brarivia.protocol.alnovan.task

import app.alarm.ByteUtil
import app.alarm.ProtocolLog
import app.protocol.command.BigDataChunkCommand
import com.google.protobuf.ByteString
import com.brarivia.protocol.alnovan.bean.BigDataType
import com.brarivia.protocol.alnovan.common.BigDataError
import protocol.PbApi

class SendBinTask() : AlnovanCmdTask() {
    private var dataType: BigDataType? = null
    private var binChunks: List<ByteArray>? = null
    /**
     * Index of the chunk waiting for acknowledgement; it selects both the data sent and its
     * sequence number.
     */
    private var currentIndex = 0
    private var retryCount: Int = 0
    private var lastErrorIndex: Int = -1
    private val maxRetry = 3

    override fun startTask() {
        super.startTask()
        if (command is BigDataChunkCommand) {
            resetState()
            dataType = (command as BigDataChunkCommand).bigDataType
            val fileBytes: ByteArray = (command as BigDataChunkCommand).fileBytes
            binChunks = splitPayload(fileBytes, 1024 * 4)
            // An empty payload writes nothing.
            if (!binChunks.isNullOrEmpty()) {
                sendCurrentChunk()
            }
        } else failTask(cmdId, Throwable(""))
    }

    override fun release() {
        super.release()
        resetState()
    }

    override fun onDisconnected() {
        super.onDisconnected()
        val errorCode = BigDataError.PLATE_SEND_PLATE_ERROR
        handleResultFailure(errorCode.errorCode, errorCode.msg)
        release()
    }

    override fun onCmdResponse(cmdId: Int, pbCmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, pbCmds)
        ProtocolLog.logDebugMessage(
            TAG,
            "parsePbCmdData, currentIndex: $currentIndex, pbData:$pbCmds"
        )
        val errCode = pbCmds.rErrorCode.err
        if (errCode != 0) {
            handleSendError(cmdId, errCode)
            return
        }
        currentIndex++
        if (binChunks != null && currentIndex <= binChunks!!.size) {
            // Once the last chunk is acknowledged, currentIndex equals the chunk count, which
            // reports 100% and succeeds; every path that does not send another chunk falls through
            // to clear the transfer state.
            if (currentIndex < binChunks!!.size) {
                sendCurrentChunk()
                return
            } else if (currentIndex == binChunks!!.size) {
                updateProgress(100)
                succeedTask(cmdId)
                handleSuccess(100)
            }
        }
        currentIndex = 0
        binChunks = null
        lastErrorIndex = -1
        retryCount = 0
        dataType = null
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        cancelTimeout()
        ProtocolLog.logDebugMessage(
            TAG,
            "response, currentIndex: $currentIndex, data:${ByteUtil.toHexString(originalData)}"
        )
        super.parseBleData(cmdId, originalData)
    }

    override fun timeoutTask(cmdId: Int) {
        ProtocolLog.logDebugMessage(TAG, "handleEventTimeout ===")
        // 9999 is passed as the error code so that timeouts share the retry accounting of error
        // replies.
        handleSendError(cmdId, 9999)
    }

    fun resetState() {
        currentIndex = 0
        binChunks = null
        lastErrorIndex = -1
        retryCount = 0
        dataType = null
    }


    fun handleSendError(cmdId: Int, err: Int) {
        // Retries are counted per chunk, and a new failing index restarts the count at 1. For
        // example, errors on chunk 2 set retryCount to 1, 2 and 3 while it is resent; the fourth
        // error on chunk 2 fails the task, so a chunk is written at most four times.
        if (lastErrorIndex == currentIndex && retryCount >= maxRetry) {
            failTask(cmdId, Throwable("SendBinEvent error $err"))
            val errorCode = BigDataError.PLATE_SEND_TIME_OUT
            handleResultFailure(errorCode.errorCode, errorCode.msg)
        } else {
            retryCount = if (lastErrorIndex == currentIndex) retryCount + 1 else 1
            lastErrorIndex = currentIndex
            sendCurrentChunk()
        }
    }

    fun sendCurrentChunk() {
        val isLast = (currentIndex == binChunks!!.size - 1)
        // 0xFFFF marks the last chunk
        val sn = if (isLast) 0xFFFF else currentIndex
        ProtocolLog.logDebugMessage(
            TAG,
            "data sn: $sn, lastIndex: $currentIndex, mtu: ${getSafeMtu()}"
        )
        val data = binChunks!![currentIndex]
        val length = data.size
        // The timeout grows with the number of MTU-sized packets: a 4096-byte chunk with an MTU of
        // 244 gives (16 + 1) * 150 + 1000 = 3550 ms.
        val timeout = (length / getSafeMtu() + 1) * 150 + 1000L
        val setBinDataTask = PbApi.set_bin_data_t.newBuilder()
            .setMSn(sn)
            .setMData(ByteString.copyFrom(data))
            .build()
        val bin = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_BIN_DATA_UPDATE)
            .setSetBinData(setBinDataTask)
            .build()
            .toByteArray()
        writeCmdWithTimeout(bin, timeout)

        // Progress counts the chunk just written, so chunk index 0 of 4 reports 25.
        val percent = currentIndex.plus(1).times(100)
        updateProgress(percent / binChunks!!.size)

        if (sn == 0xFFFF) {
            ProtocolLog.logDebugMessage(TAG, "all data send completed =====")
        }
    }

    fun updateProgress(p: Int) {
        reportProgress(p.coerceAtMost(100))
    }

    companion object {
        private const val TAG = "SendBinTask"
    }
}
