/*
 * Reassembles BLE data chunks into frames that start with 7E 6D, checks the header, then removes
 * the 9-byte header and decodes the rest as a protobuf hl_cmds. In encrypted mode the payload is
 * first decrypted with AES-256 through the native mbedtls binding. Data enters through
 * dispatchPlainData or dispatchEncryptedData, which route by characteristic UUID. One
 * characteristic goes straight to the callback as a notification, and the other is fed through
 * accumulateFrame. buffer and received keep the partial frame between calls, so chunks must arrive
 * in order; a new header, a delivered command or an exception resets them.
 */
package com.brarivia.protocol.alnovan.core

import app.alarm.ByteUtil
import com.blankj.utilcode.util.LogUtils
import com.caldatro.mbedtls.MbedtlsJni
import com.brarivia.protocol.alnovan.callback.PbDataParseCallback
import protocol.PbApi
import java.util.UUID

/**
 * 解析接收到的Pb（protobuf）协议数据。
 */
open class AlnovanPbDataParser(val callback: PbDataParseCallback?) {

    /**
     * Number of bytes already copied into buffer for the current frame.
     */
    private var received = 0
    /**
     * Holds the 9-byte header plus the payload length; null while no frame is being collected.
     */
    private var buffer: ByteArray? = null
    private val mbedtlsJni by lazy { MbedtlsJni() }

    companion object {
        private const val COMMAND1 = "000003ff-3c17-d293-8e48-14fe2e4da212"
        private const val COMMAND2 = "000005ff-3c17-d293-8e48-14fe2e4da212"
    }

    open fun reportError(error: Throwable) {
        callback?.onPbDataParseFromBleFailure(error)
    }

    fun notifyDataFromBle(data: ByteArray) {
        callback?.onPbDataParseFromBleCompleted(data)
    }

    /**
     * Returns true only when this chunk fills buffer exactly. Example: length bytes 0x10 0x00 give
     * a 25-byte buffer, and chunks of 20 and then 5 bytes complete it.
     */
    fun accumulateFrame(data: ByteArray): Boolean {
        var complete = false
        //帧头7E 6D：第7、8字节为前7字节的校验值，第3、4字节为负载长度
        if (data.size >= 2 && data[0].toInt().and(255) == 126 && data[1].toInt().and(255) == 109) {
            // A header chunk always starts a new frame, and any unfinished one is discarded.
            if (buffer != null) {
                buffer = null
                received = 0
            }
            if (data.size < 9) {
                return false
            }
            // The stored checksum is little-endian, with byte 7 as the low byte and byte 8 as the
            // high byte.
            val checksum =
                data[7].toInt().and(255) or (data[8].toInt().and(255) shl 8)
            if (ByteUtil.sumBytes(data, 0, 7) != checksum) {
                return false
            }
            // Little-endian payload length; the buffer also reserves room for the 9 header bytes.
            val length = data[3].toInt().and(255) or (data[4].toInt()
                .and(255) shl 8)
            buffer = ByteArray(9 + length)
        }
        // A chunk without a header that arrives while no frame is open leaves buffer null and is
        // ignored.
        buffer?.let {
            if (received + data.size <= it.size) {
                System.arraycopy(data, 0, it, received, data.size)
                received += data.size
                if (received == it.size) {
                    complete = true
                }
            } else {
                // A chunk that would overflow the frame drops the whole frame, and that chunk is
                // lost too.
                buffer = null
                received = 0
            }
        }
        return complete
    }

    /**
     * parseFrom can throw on malformed bytes, and feedPlainData catches this. State is cleared
     * only after a command whose cmd is non-null has been delivered.
     */
    fun parseCommand(data: ByteArray?) {
        if (data != null && data.size >= 9) {
            val payload = ByteArray(data.size - 9)
            System.arraycopy(data, 9, payload, 0, payload.size)
            val commands = PbApi.hl_cmds.parseFrom(payload)
            if (commands != null && commands.cmd != null) {
                val cmdId = commands.cmd.number
                callback?.onPbDataParseCompleted(cmdId, payload, commands)
                onCommandParsed(cmdId, payload)
                received = 0
                buffer = null
            }
        }
    }

    /**
     * The callback and the hook get the decrypted bytes, not the raw payload.
     */
    fun parseEncryptedCommand(data: ByteArray?, key: ByteArray?) {
        LogUtils.d(
            "HReceivedDataParser",
            "parseProtocolData, secreteKey:" + key + ", originalData:" + (data?.size ?: 0)
        )
        if (data != null && data.size >= 9) {
            val encrypted = ByteArray(data.size - 9)
            System.arraycopy(data, 9, encrypted, 0, encrypted.size)
            val decrypted =
                mbedtlsJni.mbedtlsAes256Decrypt(key, encrypted, encrypted.size)
            val commands = PbApi.hl_cmds.parseFrom(decrypted)
            if (commands != null && commands.cmd != null) {
                val cmdId = commands.cmd.number
                callback?.onPbDataParseCompleted(cmdId, decrypted, commands)
                onCommandParsed(cmdId, decrypted)
                received = 0
                buffer = null
            }
        }
    }

    /**
     * 分发读取到的非加密ble数据
     */
    fun dispatchPlainData(
        serviceId: UUID,
        characterId: UUID,
        data: ByteArray
    ) {
        // UUID.toString yields lowercase hex, which matches the lowercase constants.
        if (COMMAND1 == characterId.toString()) {
            //实时数据，通知操作
            notifyDataFromBle(data)
        } else if (COMMAND2 == characterId.toString()) {
            //请求读取信息数据
            feedPlainData(data)
        }
    }

    /**
     * 分发读取到的加密ble数据
     */
    fun dispatchEncryptedData(
        serviceId: UUID,
        characterId: UUID,
        data: ByteArray,
        key: ByteArray?
    ) {
        if (COMMAND1 == characterId.toString()) {
            //实时数据，通知操作
            notifyDataFromBle(data)
        } else if (COMMAND2 == characterId.toString()) {
            //请求读取信息数据
            feedEncryptedData(data, key)
        }
    }

    /**
     * Subclass hook that runs after the callback for each decoded command; the default does
     * nothing.
     */
    open fun onCommandParsed(bleCmdId: Int, data: ByteArray) {
    }

    /**
     * Empty chunks are ignored. Any exception while assembling or decoding resets the frame state
     * and is passed to reportError, which sends it to onPbDataParseFromBleFailure.
     */
    fun feedPlainData(data: ByteArray) {
        if (data.isEmpty()) {
            return
        }
        try {
            if (accumulateFrame(data)) {
                parseCommand(buffer)
            }
        } catch (e: Exception) {
            buffer = null
            this.received = 0
            reportError(Throwable(e))
        }
    }

    /**
     * Same flow as feedPlainData, except that the key is passed through for decryption.
     */
    fun feedEncryptedData(data: ByteArray, key: ByteArray?) {
        if (data.isEmpty()) {
            return
        }
        try {
            if (accumulateFrame(data)) {
                parseEncryptedCommand(buffer, key)
            }
        } catch (e: Exception) {
            buffer = null
            this.received = 0
            reportError(Throwable(e))
        }
    }
}
