/*
 * Base for protobuf command tasks that talk to a BLE device: commands are built with
 * newCmdBuilder, serialized, optionally AES-256 encrypted with the task key, wrapped in a 9-byte
 * header by buildFrame and written through writeData. Incoming bytes go through parseBleData,
 * which parses them as hl_cmds and passes them to onCmdResponse for subclasses, or fails the task
 * when parsing gives null. A 2-second ack timer is started before each write. Every success,
 * failure, timeout or ack path disposes it, and starting a new one disposes the old, so at most
 * one is pending per task.
 */
package com.brarivia.protocol.alnovan.task

import android.text.TextUtils
import app.alarm.ByteUtil
import app.alarm.Crc16
import app.alarm.ProtocolLog
import com.blankj.utilcode.util.LogUtils
import com.caldatro.mbedtls.MbedtlsJni
import com.brarivia.hayloufun.LibMotionALG
import com.brarivia.protocol.alnovan.util.AlnovanSPUtil
import com.brarivia.protocol.task.CmdTask
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import protocol.PbApi

open class AlnovanCmdTask: CmdTask() {
    
    /**
     * Handle of the pending ack timer; null when no timer is running.
     */
    private var ackTimeoutDisposable: Disposable? = null
    
    /**
     * First accessed in the encrypted branch of writeCmdWithTimeout, so it is created only when an
     * encrypted write happens.
     */
    val mbedtlsJni: MbedtlsJni by lazy {
        MbedtlsJni()
    }
    
    /**
     * Decodes with the named charset, GB2312 by default. It returns an empty string for null or
     * empty input, an unknown charset, or bytes the decoder rejects, because a new decoder reports
     * malformed or unmappable input as an exception and the catch swallows it.
     */
    fun decodeString(input: ByteArray?, charSet: String = "GB2312"): String {
        try {
            input ?: return ""
            if (input.isNotEmpty()) {
                var byteBuffer = ByteBuffer.allocate(input.size)
                byteBuffer.put(input)
                byteBuffer.flip()
                return Charset.forName(charSet).newDecoder().decode(byteBuffer.asReadOnlyBuffer()).toString()
            }
        } catch (ex: Exception) {
        }
        return ""
    }
    
    // package data, 9byte header
    fun buildFrame(cmd: ByteArray): ByteArray {
        // The timeout byte is 3 for payloads under 2048 bytes. Larger ones add 200 ms per
        // MTU-sized packet, e.g. 4000 bytes at MTU 244 gives (16 + 1) * 200 / 1000 + 3 = 6.
        var sendTimeOut = 3 // 这个整个指令的超时时间
        if (cmd.size >= 2048) {
            sendTimeOut =  ((cmd.size / mtuSize ) + 1) * 200 / 1000 + 3
        }
        ProtocolLog.logDebugMessage("AlnovanCmdTask", "sendTimeOut: $sendTimeOut")
        val buf = ByteArray(9 + cmd.size)
        buf[0] = 0x7E.toByte() // 126
        // frame header end
        buf[1] = 'm'.code.toByte() // 109
        // frame sub header start
        buf[2] = sendTimeOut.toByte()
        // payload length, little endian
        buf[3] = cmd.size.and(0xFF).toByte()
        // A 300-byte payload gives 0x2C, then 0x01.
        buf[4] = cmd.size.shr(8).and(0xFF).toByte()
        // Bytes 5-6 hold a CRC-16 of the payload, or the computeSecretCode value when the client
        // supports multi-connection, both stored low byte first.
        var secretCode = Crc16.crc16(cmd)
        
        if (isSecretCodeOn()) {
            secretCode = computeSecretCode(cmd)
            ProtocolLog.logDebugMessage("AlnovanCmdTask","secretCode is $secretCode")
        }
        
        buf[5] = secretCode.and(0xFF).toByte()
        buf[6] = secretCode.shr(8).and(0xFF).toByte()
        // checksum over the first 7 header bytes
        val cs = ByteUtil.sumBytes(buf,0, 7)
        buf[7] = cs.and(0xFF).toByte()
        buf[8] = cs.shr(8).and(0xFF).toByte()
        // System.arraycopy(source, source pos, dest, dest pos, copy bytes count)
        System.arraycopy(cmd, 0, buf, 9, cmd.size)
        return buf
    }
    
    open fun supportsEncryption() = true
    
    fun getSafeMtu(): Int {
        // Falls back to 20 while no MTU has been set, so writeCmd never divides by zero.
        return if (mtuSize == 0) 20 else mtuSize
    }
    
    /**
     * Every outgoing command starts with response=false, the current timezone value and the Unix
     * time in seconds, truncated to Int.
     */
    fun newCmdBuilder(): PbApi.hl_cmds.Builder {
        return PbApi.hl_cmds.newBuilder()
            .setResponse(false)
            .setTimezone(getTimezoneValue())
            .setSeconds((Date().time / 1000).toInt())
    }
    
    fun computeSecretCode(data: ByteArray): Int {
        // Runs LibMotionALG.getMathLs over the payload and a fixed 4-byte little-endian constant.
        // It keeps only the low 16 bits so the value fits header bytes 5-6.
        val intToBytes = ByteUtil.intToBytesLittleEndian(0x11996655)
        val mathLs = LibMotionALG.getMathLs(data, data.size.toByte(), intToBytes, 4.toByte(), 1.toByte())
        return mathLs and 0xFFFF
    }
    
    
    /**
     * Returns the UTC offset in whole hours for a stored client with project number "01" and a
     * main version below 3, or 3 with sub-version up to 26. Any other client gets hundredths of an
     * hour. Because toInt truncates toward zero, +5:30 gives 5 or 550 and -3:30 gives -3 or -350.
     * If reading the stored client throws, the hundredths form is used.
     */
    fun getTimezoneValue(): Int {
        val tz = TimeZone.getDefault()
        val time = System.currentTimeMillis()
        val offset = tz.getOffset(time)
        var offsetValue = (offset / 3600000f)
        try {
            val versionInfo = AlnovanSPUtil.instance.client
            if ("01" == versionInfo.projectNo && (versionInfo.mainVersion < 3 || (versionInfo.mainVersion == 3 && versionInfo.subVersion <= 26))) {
                return offsetValue.toInt()
            }
        } catch (e: java.lang.Exception) {
        
        }
        offsetValue *= 100
        return offsetValue.toInt()
    }
    
    open fun onCmdResponse(cmdId: Int, hlCmds: PbApi.hl_cmds) {
    }
    
    /**
     * 是否开启传输加密功能
     */
    fun isEncryptionOn(): Boolean = bleClient?.supportsReconnect() == true
    
    /**
     * 是否开启加密校验功能
     */
    fun isSecretCodeOn(): Boolean = bleClient?.supportsMultiConnection() == true
    
    
    /**
     * Formats in UTC with English month and day names, using yyyy-MM-dd when format is null or
     * empty; 0L gives 1970-01-01.
     */
    fun formatDate(millis: Long, format: String?): String {
        val date = Date(millis)
        val customDateFormat = SimpleDateFormat(if (TextUtils.isEmpty(format))
            "yyyy-MM-dd"
        else
            format, Locale.ENGLISH)
        // 设置时区
        customDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return customDateFormat.format(date)
    }
    
    
    fun dispatchCmd(cmdId: Int, hlCmd: PbApi.hl_cmds?) {
        // A null parse result, from null or unparseable bytes, fails the task instead of reaching
        // onCmdResponse.
        hlCmd?.let { onCmdResponse(cmdId, it) } ?: failTask(cmdId, Throwable("hl_cmd parse result is null"))
    }
    
    /**
     * Returns null for null input or on any parse exception.
     */
    open fun parseCmd(data: ByteArray?): PbApi.hl_cmds? {
        var results: PbApi.hl_cmds? = null
        try {
            data?.apply {
                results = PbApi.hl_cmds.parseFrom(data)
            }
        } catch (ex: Exception) {
        }
        return results
    }
    
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        // The base class handles the raw bytes first; only then are they parsed and routed.
        super.parseBleData(cmdId, originalData)
        dispatchCmd(cmdId, parseCmd(originalData))
    }
    
    override fun timeoutTask(cmdId: Int) {
        // The ack timer is disposed before the base timeout handling, so it cannot fire
        // afterwards.
        stopTimeoutTimer()
        super.timeoutTask(cmdId)
    }
    
    override fun timeoutTask(cmdId: Int, removeTask: Boolean) {
        stopTimeoutTimer()
        super.timeoutTask(cmdId, removeTask)
    }
    
    open fun onAck(ack:ByteArray?) {
        // An ack only cancels the ack timer, so overrides must call super to keep that.
        stopTimeoutTimer()
    }
    
    fun updateMtuSize(mtuSize: Int) {
        // Zero or negative sizes become 20.
        this.mtuSize = if (mtuSize > 0) mtuSize else MIN_MTU_VALUE
    }
    
    fun startTimeoutTimer() {
        // Disposing any earlier timer first keeps at most one pending. After 2000 ms it calls
        // onTimeout on the io scheduler with the cmdId read at that moment.
        ackTimeoutDisposable?.dispose()
        ackTimeoutDisposable = Flowable.timer(2000,
            TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe {
            onTimeout(cmdId)
        }
    }
    
    fun onTimeout(cmdId: Int) {
    
    }
    
    fun stopTimeoutTimer() {
        ackTimeoutDisposable?.dispose()
        ackTimeoutDisposable = null
    }
    
    open fun writeCmd(pdCmd: ByteArray) {
        val safeMtu = getSafeMtu()
        // A 10-byte command at MTU 20 gives 500 + 5000 = 5500, raised to the 6000 floor; 1000
        // bytes gives 51 * 500 + 5000 = 30500 ms.
        val defaultTimeout =  ((pdCmd.size / safeMtu) + 1) * 500 + 5000
        writeCmdWithTimeout(pdCmd, defaultTimeout.toLong().coerceAtLeast(6000))
    }
    
    open fun writeCmdWithTimeout(
        pdCmd: ByteArray,
        timeout:Long = 6000,
        delayTime: Long = 0,
                                writeDuration: Long = 100){
        try {
            // The payload is encrypted only when the client supports reconnect, the subclass
            // allows encryption and a key is set. The header is then built over the ciphertext, so
            // its length and code cover the encrypted bytes.
            val alnovanCmd = if (isEncryptionOn() && supportsEncryption() && key != null) {
                // 加密
                val encryptCmd = mbedtlsJni.mbedtlsAes256Encrypt(key, pdCmd, pdCmd.size)
               LogUtils.d("AlnovanCmdTask", "writeAlnovanCmd 写入加密数据")
                buildFrame(encryptCmd)
            } else {
               LogUtils.d("AlnovanCmdTask", "writeAlnovanCmd 写入正常数据")
                buildFrame(pdCmd)
            }
            
            // writeData always receives at least 20, even if no MTU was set.
            if (mtuSize == 0) {
                mtuSize = MIN_MTU_VALUE
            }

            ProtocolLog.logDebugMessage("AlnovanCmdTask","mCmdId:$cmdId, mtu: $mtuSize, timeout: $timeout" )
            
            // The ack timer starts just before the write; onAck or any task end disposes it.
            startTimeoutTimer()
            writeData(
                "000001ff-3c17-d293-8e48-14fe2e4da212",
                "000002ff-3c17-d293-8e48-14fe2e4da212",
                mtuSize,
                alnovanCmd,
                timeout,
                0,
                writeDuration
            )
        } catch (e: Exception) {
            // Any exception, including one from encryption or framing, is logged and cancelTimeout
            // is called.
            ProtocolLog.logBleEvent(6, "AlnovanCmdTask", "指令写入异常，超时定时器任务停止：${e}")
            cancelTimeout()
        }
    }
    
    override fun startTask() {
        // The stored MTU is applied before the base start, which subclass startTask overrides run
        // before building their commands.
        updateMtuSize(AlnovanSPUtil.instance.mtuSize)
        super.startTask()
    }
    
    override fun failTask(cmdId: Int, error: Throwable?) {
        // Each end of the task disposes the ack timer before the base handling runs.
        stopTimeoutTimer()
        super.failTask(cmdId, error)
    }
    
    override fun failTask(cmdId: Int, error: Throwable?, removeTask: Boolean) {
        stopTimeoutTimer()
        super.failTask(cmdId, error, removeTask)
    }
    
    override fun succeedTask(cmdId: Int) {
        stopTimeoutTimer()
        super.succeedTask(cmdId)
    }
    
    override fun succeedTask(cmdId: Int, removeTask: Boolean) {
        stopTimeoutTimer()
        super.succeedTask(cmdId, removeTask)
    }

    companion object {
        /**
         * Fallback MTU used when none is known.
         */
        private const val MIN_MTU_VALUE = 20
    }
}
