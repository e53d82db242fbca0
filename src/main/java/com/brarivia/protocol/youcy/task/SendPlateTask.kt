/*
 * Uploads a file to the watch over BLE in small packets, sent in bursts of one 4096-byte block
 * that the watch acknowledges one at a time. startTask stores the file and MTU from a FileCommand
 * and sends a start request, and the watch's 0x1A 0x02 reply splits the file and sends the first
 * burst. After that, each reply chooses the next step: an ack moves on to the next block, a resend
 * request rewinds currentIndex and resends a computed byte count, 0x03 0x00 finishes, and anything
 * else fails. currentIndex, resendCount and dataError are shared by the burst loop, reply parsing
 * and two RxJava timers.
 */
package com.brarivia.protocol.youcy.task

import app.alarm.ByteUtil
import app.alarm.ProtocolLog
import app.device.command.FileCommand
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class SendPlateTask : UteCmdTask() {
    private var resendDisposable: Disposable? = null
    private var fileBytes: ByteArray? = null
    /**
     * Built by splitToPackets when the watch accepts the start. It is null before that, after
     * release, or when splitting fails, and sendPackets reports null as an error.
     */
    private var packets: List<ByteArray>? = null
    /**
     * Index of the next packet to send. While waiting for an ack it stays on the last packet of
     * the burst, and the 0x03 0x04 reply moves it past that packet.
     */
    private var currentIndex = 0
    private var errorCount = 0
    /**
     * Bytes the current burst must resend after a 0x03 0x03 reply; 0 means a normal burst that
     * stops at 4096 bytes.
     */
    private var resendCount = 0L
    /**
     * Set by a resend request to stop a burst in progress, and cleared at the start of each
     * sendPackets call.
     */
    private var dataError = false
    private var timeoutDisposable: Disposable? = null
    init {
        mtuSize = 20
    }

    private fun splitToPackets(): List<ByteArray>? {
        // Three bytes of each write go to the header built in sendPackets, so an MTU of 20 leaves
        // 17 bytes of payload per packet.
        var realMtuSize = mtuSize - 3
        fileBytes?.let { fileBytesTemp ->
            if (realMtuSize <= 0) return null
            ProtocolLog.logDebugMessage(TAG, "fileBytes: " + fileBytesTemp.size + ", mtuSize: " + realMtuSize)
            val mList = ArrayList<ByteArray>()
            // Splitting into 4096-byte blocks first keeps every packet inside one block, so a
            // burst that starts at a block boundary ends at the block's last packet.
            val packets4K = splitBytes(fileBytesTemp, 4096)
            for (itemByte in packets4K) {
                mList.addAll(splitBytes(itemByte, realMtuSize))
            }
            return mList
        }
        return null

    }

    /**
     * Sums the sizes of packets reSendIndex through lastSendIndex inclusive, with the end clamped
     * to the final packet. An empty list or a reversed range gives 0.
     */
    private fun calcResendLength(reSendIndex: Int, lastSendIndex: Int): Long {
        var mReSendIndex = reSendIndex
        var mLastSendIndex = lastSendIndex
        ProtocolLog.logDebugMessage(TAG, "数据不连续, 开始重发位置: " + mReSendIndex + ", 结束位置: " + mLastSendIndex)
        packets?.let {
            if (it.isEmpty()) return 0
            if (mLastSendIndex >= it.size) mLastSendIndex = it.size - 1
            if (mLastSendIndex < mReSendIndex) return 0
            var reSendLength: Long = 0
            do {
                reSendLength += packets!![mReSendIndex++].size.toLong()
            } while (mReSendIndex <= mLastSendIndex)

            // The total is folded into one block: 300 stays 300 and 4300 becomes 204, while 8192
            // reduces to 0, which the return turns into 4096.
            if (reSendLength > 4096L) {
                ProtocolLog.logDebugMessage(TAG, "数据不连续, 重发数据长度大于4K======")
                reSendLength %= 4096L
            }
            return if (reSendLength != 0L) reSendLength else 4096L
        }
        return 0
    }

    /**
     * For example, currentIndex 50 of 200 packets gives 25. The value 100 is forwarded even when
     * packets is null.
     */
    private fun reportPlateProgress(value: Int = 0) {
        if (value == 100) {
            notifyProgress(value)
            return
        }
        packets?.let {
            if (it.isNotEmpty()) {
                notifyProgress((currentIndex * 100 / it.size).coerceAtMost(100))
            }
        }

    }

    /**
     * Disposes any earlier delay so only one resend is pending; the burst then runs on RxJava's
     * computation scheduler.
     */
    private fun scheduleResend() {
        resendDisposable?.dispose()
        resendDisposable = Flowable.just("")
            .delay(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                ProtocolLog.logDebugMessage(TAG, "resend =====")
                sendPackets()
            }
    }

    /**
     * Sends one burst starting at currentIndex, then waits for the watch's reply. If the loop
     * passes every packet, it sends the 0x1A 0x03 0x00 end command instead.
     */
    private fun sendPackets() {
        if (packets == null) {
            notifyError(cmdId, Throwable("dial update error"))
            return
        }
        cancelReceiveTimeout()
        dataError = false
        var index = 0
        var hasSendCount = 0
        while (currentIndex < packets!!.size) {
            ProtocolLog.logDebugMessage(TAG, "mIsDataError: $dataError")
            if (dataError) break
            val itemBytes = packets!![currentIndex]
            // header: 0x1B followed by the packet index
            val cmdData = ByteArray(3 + itemBytes.size)
            cmdData[0] = 0x1B
            // The index is written big-endian, so packet 300 gives 0x01, 0x2C. Only the low byte
            // survives toByte on the next line, so the shifted term adds nothing.
            cmdData[1] = (currentIndex shr 8).toByte()
            cmdData[2] = (cmdData[1].toInt() shl 8 or currentIndex).toByte()
            System.arraycopy(itemBytes, 0, cmdData, 3, itemBytes.size)
            ProtocolLog.logDebugMessage(TAG, "cmd:" + ByteUtil.toHexString(cmdData))
            writeBleData("000061ff-0000-1000-8000-00805f9b34fb", "00006101-0000-1000-8000-00805f9b34fb", cmdData)
            // Every tenth write in a burst is followed by a 30 ms pause, which blocks the calling
            // thread.
            if (++index % 10 == 0) {
                try {
                    Thread.sleep(30)
                } catch (e: InterruptedException) {
                    //empty
                }
            }
            hasSendCount += itemBytes.size
            //总共发送了一个bin包，就结束
            ProtocolLog.logDebugMessage(TAG, "hasSendCount:$hasSendCount, end ====$currentIndex")
            ProtocolLog.logDebugMessage(TAG, "mResendCount:$resendCount, hasSendCount ====$hasSendCount")
            // Resend mode stops once exactly resendCount bytes are out, and normal mode stops at
            // 4096 or more. currentIndex is left on the last packet sent.
            if (resendCount == hasSendCount.toLong() || hasSendCount >= 4096 && resendCount == 0L) {
                startReceiveTimeout()
                break
            }
            currentIndex++
        }
        ProtocolLog.logDebugMessage(TAG, "mCurrentIndex: $currentIndex, size: " + packets!!.size)
        // Reached only when no burst limit stopped the loop. The one-second sleep blocks this
        // thread before the end command is sent.
        if (currentIndex == packets!!.size) {
            //发完了
            ProtocolLog.logDebugMessage(TAG, "send over ====")
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                //empty
            }
            sendCommand(data = byteArrayOf(0x1A, 0x03, 0x00))
        }
    }

    /**
     * fileBytes and packets are kept; only release clears them.
     */
    private fun handleSendError() {
        notifyError(cmdId, Throwable("dial update error"))
        notifyFailure(101, "send plate error")
        cancelReceiveTimeout()
        cancelResend()
        currentIndex = 0
        resendCount = 0
        errorCount = 0
    }

    private fun startReceiveTimeout() {
        timeoutDisposable?.dispose()
        // Fires after about 10.5 seconds: the 10-second timer plus a 500 ms delay.
        timeoutDisposable = Flowable.timer(10000L, TimeUnit.MILLISECONDS)
            .delay(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                ProtocolLog.logDebugMessage(TAG, "receiver ble data time out ===")
                scheduleResend()
            }
    }

    private fun cancelReceiveTimeout() {
        timeoutDisposable?.dispose()
        timeoutDisposable = null
    }

    private fun cancelResend() {
        resendDisposable?.dispose()
        resendDisposable = null
    }

    /**
     * Only replies starting with 0x1A or 0x26 are handled, and their second and third bytes choose
     * the step.
     */
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        ProtocolLog.logDebugMessage(TAG, "parseBleData, " + ByteUtil.toHexString(originalData))
        if (originalData[0].toInt() != 0x01A && originalData[0].toInt() != 0x26) {
            return
        }
        // Answers the start request from startTask. It splits the file, stops the overall task
        // timeout and sends from packet 0.
        if (originalData[1].toInt() == 0x02) {
            currentIndex = 0
            errorCount = 0
            resendCount = 0
            packets = splitToPackets()
            cancelTaskTimeout()
            sendPackets()
        } else if (originalData[1].toInt() == 0x03 && originalData[2].toInt() == 0X04) {
            packets?.let {
                if (currentIndex >= it.size || it.isEmpty()) return
                reportPlateProgress()
                resendCount = 0
                currentIndex++
                sendPackets()

            }
        } else if (originalData[1].toInt() == 0x03 && originalData[2].toInt() == 0X03) {
            // The packet to resend is named big-endian in bytes 3 and 4, so 0x01 0x2C means 300.
            val reSendIndex = (originalData[3].toInt() and 0xff) shl 8 or (originalData[4].toInt() and 0xff)
            // Uses the old currentIndex as the range end, so it must run before currentIndex is
            // overwritten.
            resendCount = calcResendLength(reSendIndex, currentIndex)
            currentIndex = reSendIndex
            ProtocolLog.logDebugMessage(TAG, "数据不连续, 重发位置: " + currentIndex + ", 重发数据长度: " + resendCount)
            // Stops any running burst; the resend itself starts one second later.
            dataError = true
            scheduleResend()
        } else if (originalData[1].toInt() == 0x03 && originalData[2].toInt() == 0X00) {
            notifyFinished(cmdId)
            reportPlateProgress(100)
            notifyResult(100)
            release()
        } else {
            handleSendError()
        }
    }

    override fun release() {
        super.release()
        currentIndex = 0
        resendCount = 0
        errorCount = 0
        dataError = false
        fileBytes = null
        packets = null
        cancelReceiveTimeout()
        cancelResend()
        cancelTaskTimeout()
    }

    override fun timeoutTask(cmdId: Int) {
        super.timeoutTask(cmdId)
        handleSendError()
    }

    /**
     * The command's fileId becomes the MTU. Nothing is split or sent until the watch answers the
     * 0x1A 0x02 request.
     */
    override fun startTask() {
        if (command !is FileCommand) {
            notifyError(cmdId, Throwable(""))
            return
        }
        val mFileCommand = command as FileCommand
        mtuSize = mFileCommand.fileId
        fileBytes = mFileCommand.fileData
        sendCommand(data = byteArrayOf(0x1A, 0x02))
    }

    companion object {
        private const val TAG = "SendPlateTask"
    }

}
