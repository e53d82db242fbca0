/*
 * Uploads AGPS files to the watch over BLE and lets the watch's replies drive each step. startTask
 * loads the ready commands and the grouped file paths into an AGpsPathCursor. Each incoming frame
 * is pushed through a PublishSubject and handled by handleResponse on the io scheduler, under a
 * class-wide lock. Replies with status 0x00 or 0x02 lead to prepareFileChunks and sendChunks,
 * which cut the current file into numbered packets and send one 2048-byte block per call. The end
 * of a file, of a group and of the whole update are each signalled by a separate command write.
 * hasFileSent and hasWaiting together decide whether a 0x02 reply means the next block or the next
 * file.
 */
package com.brarivia.protocol.youcy.task

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ConvertUtils
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileInputStream
import app.alarm.ProtocolLog
import app.device.command.AgpsCommand
import device.agps.progress.AGpsPathCursor
import device.agps.toUnsigned
import unnamed.AGPSReadyCommond
import unnamed.GPSCommandByteArray
import unnamed.GpsCommandBytes

@SuppressLint("CheckResult")
class AGpsTask : UteCmdTask() {
    /**
     * Null until startTask receives an AgpsCommand; every non-null assertion below relies on that.
     */
    private var aGpsFile: AGpsPathCursor? = null
    /**
     * Index of the next chunk to send; it is also written into the two-byte packet number.
     */
    private var packetIndex = 0

    /**
     * hasFileSent turns true once every chunk of the current file is written; hasWaiting records
     * that the step after that has already been taken.
     */
    private var hasFileSent = false
    private var hasWaiting = false

    private val readyCommands: MutableList<AGPSReadyCommond> = arrayListOf()

    private val fileGroups: MutableList<List<String>> = arrayListOf()

    init {
        // Default used until startTask replaces it with the command's mode.
        mtuSize = 20
    }

    /*** 数据包 ***/
    private val chunks = mutableListOf<ByteArray>()


    private val commandBytes: GPSCommandByteArray = GpsCommandBytes

    private var dataSubject: PublishSubject<ByteArray>

    init {
        // Frames pass through this subject so they are parsed one by one on an io thread rather
        // than on the thread that delivered them; the sleeps in sendChunks therefore block that io
        // thread.
        dataSubject = PublishSubject.create()

        dataSubject.observeOn(io.reactivex.schedulers.Schedulers.io())?.doOnNext({
            receiveAndParse(this, it)
        })?.subscribe({
            ignoreBytes(it)
        }, {
            logError(it)
        }, {
            logCompleted()
        })
    }

    override fun writeCharacteristic(serviceId: String, characterId: String, value: ByteArray) {
        super.writeCharacteristic(serviceId, characterId, value)
        ProtocolLog.logDebugMessage("AGps", "send: ${ConvertUtils.bytes2HexString(value)}")
    }

    fun prepareFileChunks() {
        hasFileSent = false
        hasWaiting = false
        // The cursor moves before anything is read; when it is exhausted, chunks and packetIndex
        // stay as they were.
        aGpsFile!!.advance()
        if (aGpsFile!!.isExhausted) return

        // 获取当前文件
        val currentPath = aGpsFile!!.currentPath()
        val groupIndex = aGpsFile!!.groupIndex
        val itemIndex = aGpsFile!!.itemIndex

        ProtocolLog.logDebugMessage("AGps", "开始发送 ${currentPath} ${groupIndex} ${itemIndex}")

        // 读取文件到byte[]
        val fileBytes = ConvertUtils.inputStream2Bytes(FileInputStream(File(currentPath)))
            ?: return

        ProtocolLog.logDebugMessage("AGps", "fileBytes :${fileBytes.size}")
        // Old chunks are discarded only after the new file has been read.
        chunks.clear()
        ProtocolLog.logDebugMessage("AGps", "mtuSize = $mtuSize")
        // 按2048拆分
        val splitInto2048 = splitPayload(fileBytes, 2048)
        // 再按 MTU-3 拆 每次写character前面要加上3个字节
        for (packet in splitInto2048) {
            // With mtuSize 20, each piece carries 17 bytes, so a full 2048-byte block becomes 121
            // chunks: 120 of 17 bytes and one of 8.
            val subChunks = splitPayload(packet, mtuSize - 3)
            chunks.addAll(subChunks)
        }
        packetIndex = 0
        hasFileSent = false
    }

    // 处理消息返回
    fun handleResponse(result: ByteArray) {
        // Only replies starting 0x81 0x83 are handled; the third byte is the status and must be
        // present, and status 0x08 also needs a fourth byte.
        if (result[0].toUnsigned() == 0x81 && (result[1].toUnsigned() == 0x83)) {
            if (result[2].toUnsigned() == 0x00) {
                prepareFileChunks()
                sendChunks()
            } else if (result[2].toUnsigned() == 0x02) {
                ProtocolLog.logDebugMessage("AGps", "继续发送")
                // After a finished file, the first 0x02 reply either starts the next file in the
                // group or writes allFileEnd, and then sets hasWaiting. Otherwise 0x02 asks for
                // the next block of the current file.
                if (hasFileSent && !hasWaiting) {
                    if (aGpsFile!!.hasMoreInGroup()) {
                        prepareFileChunks()
                        sendChunks()
                    } else {
                        ProtocolLog.logDebugMessage("AGps", "当前类型不存在下一个文件")
                        writeCharacteristic(
                            "000060ff-0000-1000-8000-00805f9b34fb",
                            "00006001-0000-1000-8000-00805f9b34fb",
                            commandBytes.allFileEnd()
                        )
                    }
                    hasWaiting = true
                    return
                }
                sendChunks()
            } else if (result[2].toUnsigned() == 0x03) {
                ProtocolLog.logDebugMessage("AGps", "更新成功")

                // The next step is delayed by 500 ms on the main looper; nextPayload then decides
                // between another write and completing the task with 0x00.
                Handler(Looper.getMainLooper()).postDelayed({
                    val nextPayload = aGpsFile!!.nextPayload()
                    if (nextPayload != null) {
                        writeCharacteristic(
                            "000060ff-0000-1000-8000-00805f9b34fb",
                            "00006001-0000-1000-8000-00805f9b34fb",
                            nextPayload
                        )
                    } else {
                        succeedTask(cmdId)
                        handleSuccess(0x00)
                    }
                }, 500)
            } else if (result[2].toUnsigned() == 0x04) {
                ProtocolLog.logDebugMessage("AGps", "更新失败")
                failTask(cmdId, RuntimeException(""))
            } else if (result[2].toUnsigned() == 0x08) {
                // A fourth byte of 0 logs the invalid message and any other value logs the
                // forced-update one; either way, the cursor's current command bytes are written
                // next.
                ProtocolLog.logDebugMessage(
                    "AGps",
                    "AGPS" + (if (result[3].toInt() == 0x0) "无效" else "有效, 强制更新")
                )
                writeCharacteristic(
                    "000060ff-0000-1000-8000-00805f9b34fb",
                    "00006001-0000-1000-8000-00805f9b34fb",
                    aGpsFile!!.currentCommand().commandBytes
                )
            }

            succeedTask(cmdId)
        }
    }

    // 发送当前文件
    fun sendChunks(): Boolean {
        // Returns false with nothing sent when no chunks are held.
        if (chunks.isEmpty()) {
            return false
        }

        var sum = 0

        while (packetIndex < chunks.size) {
            val payload = chunks[packetIndex]
            val sendData = ByteArray(payload.size + 3)
            // Header is 0x82 followed by packetIndex as a big-endian 16-bit number; index 300
            // gives 0x01 0x2C.
            sendData[0] = 0x82.toByte()
            sendData[1] = ((packetIndex shr 8) and 0xFF).toByte()
            sendData[2] = (packetIndex and 0xFF).toByte()
            System.arraycopy(payload, 0, sendData, 3, payload.size)

            writeCharacteristic(
                "000061ff-0000-1000-8000-00805f9b34fb",
                "00006101-0000-1000-8000-00805f9b34fb",
                sendData
            )

            try {
                // Fixed 80 ms pause between writes.
                Thread.sleep(80)
            } catch (_: InterruptedException) {

            }

            sum += payload.size

            // sum restarts at 0 on each call. Because chunks were cut per 2048-byte block, sum
            // reaches exactly 2048 at the end of a full block, so one call sends one block and
            // then waits for the next 0x02. A shorter final block ends by running out of chunks
            // instead.
            if (sum == 2048) {
                packetIndex++
                break
            }

            packetIndex++
        }

        // True only once the last chunk has gone out, after curFileEnd has been written.
        if (packetIndex == chunks.size) {
            finishCurrentFile()
            hasFileSent = true
            return true
        }

        return false
    }

    // 当前文件发送完毕 就不在发送了
    fun finishCurrentFile() {
        hasWaiting = false
        writeCharacteristic(
            "000060ff-0000-1000-8000-00805f9b34fb",
            "00006001-0000-1000-8000-00805f9b34fb",
            commandBytes.curFileEnd()
        )

        ProtocolLog.logDebugMessage("AGps", "当前文件发送完毕+${aGpsFile!!.currentPath()}")
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        // Hands the frame on so handleResponse runs on the io scheduler.
        dataSubject.onNext(originalData)
    }

    @SuppressLint("CheckResult")
    override fun startTask() {
        // Any other command type fails the task without starting it.
        if (command is AgpsCommand) {
            readyCommands.clear()
            fileGroups.clear()

            val agpsCommand = command as AgpsCommand
            // From here on, mode is used as the MTU size.
            mtuSize = agpsCommand.mode
            readyCommands.addAll(agpsCommand.aGPSReadyCommand)
            fileGroups.addAll(agpsCommand.aGpsPathList)
            // A new cursor is built on each start, over lists that were cleared and refilled from
            // this command.
            aGpsFile = AGpsPathCursor(readyCommands, fileGroups)
            super.startTask()
        } else {
            failTask(cmdId, Throwable("AGpsTask"))
        }
    }

    companion object {
        fun receiveAndParse(task: AGpsTask, it: ByteArray): ByteArray {
            // Locks on the class object, so replies for all AGpsTask instances are handled one at
            // a time.
            synchronized(AGpsTask::class.java) {
                ProtocolLog.logDebugMessage("AGps", "recev: ${ConvertUtils.bytes2HexString(it)}")
                task.handleResponse(it)
            }
            return it
        }

        fun logCompleted() {
            ProtocolLog.logDebugMessage("AGps", "onCompleted")
        }

        fun logError(it: Throwable?) {
            ProtocolLog.logDebugMessage("AGps", it?.message ?: "")
        }

        fun ignoreBytes(it: ByteArray) {}
    }
}
