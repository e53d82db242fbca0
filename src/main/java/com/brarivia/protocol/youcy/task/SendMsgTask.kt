/*
 * Sends a phone notification to the watch as a series of BLE writes. The text is normalised and,
 * unless the parsed type is 3, prefixed with its title. It is then encoded as UTF-16 big-endian
 * without BOM, truncated, and cut into frames of at most 20 bytes: a head frame, numbered
 * continuation frames and a two-byte terminator. For type 3 the title follows as a second series
 * with flag 16, after the message series with flag 15. Replies are only logged.
 */
package com.brarivia.protocol.youcy.task

import android.text.TextUtils
import app.alarm.ByteUtil
import app.alarm.ProtocolLog
import app.device.command.MessageCommand
import com.brarivia.protocol.youcy.parser.MsgTypeParser
import java.io.UnsupportedEncodingException

class SendMsgTask : UteCmdTask() {

    companion object {
        private const val TAG: String = "SendMsgTask"
    }

    override fun startTask() {
        if (command !is MessageCommand) {
            notifyFailure(cmdId, Throwable(""))
            return
        }
        // Any exception raised while encoding or writing becomes a failure notification.
        try {
            val command = this.command as MessageCommand
            this.writeMessage(command)
            cmdId = cmdId
        } catch (ex: Exception) {
            notifyFailure(cmdId, Throwable(ex))
        }
    }

    fun writeMessage(msgCmd: MessageCommand) {
        val msgType = msgTypeParser.parseMsgType(msgCmd.msgType)
        val title = normalizeText(msgCmd.title)
        var msg: String = normalizeText(msgCmd.msg)
        if (msgType != 3) {
            msg = "$title: $msg"
        }
        // The message is capped at 255 bytes, so its size still fits the one-byte length field
        // written by buildPacket.
        val msgList = buildMessageFrames(15, msgType, encodeTruncated(msg, 255))
        for (packet in msgList) {
            ProtocolLog.logDebugMessage(TAG, "writeMsgCmd ${ByteUtil.toHexString(packet)}")
            writeCharacteristic(
                "000060ff-0000-1000-8000-00805f9b34fb", "00006001-0000-1000-8000-00805f9b34fb", packet
            )
        }
        if (msgType == 3) {
            // The title is capped at 30 bytes, which is 15 UTF-16 characters from the basic plane.
            val contacts = buildMessageFrames(16, msgType, encodeTruncated(title, 30))
            for (packet in contacts) {
                ProtocolLog.logDebugMessage(TAG, "writeContactCmd ${ByteUtil.toHexString(packet)}")
                writeCharacteristic(
                    "000060ff-0000-1000-8000-00805f9b34fb", "00006001-0000-1000-8000-00805f9b34fb", packet
                )
            }
        }
    }

    /**
     * Only characters in these six blocks go through the GBK round trip in normalizeText.
     */
    fun isCjkChar(c: Char): Boolean {
        val cs = Character.UnicodeBlock.of(c)
        return cs === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || cs === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || cs === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || cs === Character.UnicodeBlock.GENERAL_PUNCTUATION || cs === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || cs === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
    }

    /**
     * Works one UTF-16 code unit at a time. A character in the CJK blocks is encoded to GBK and
     * decoded back, so one that GBK cannot map is replaced. Every other character is kept as it
     * is. Null or empty input gives an empty string.
     */
    fun normalizeText(org: String?): String {
        if (TextUtils.isEmpty(org)) {
            return ""
        }

        val sb = StringBuffer()
        val len = org!!.length
        var i = 0
        while (i < len) {
            var now = org.substring(i, i + 1)
            //可以转换gbk
            if (isCjkChar(now.get(0))) {
                try {
                    val gbk = now.toByteArray(charset("gbk"))
                    now = String(gbk, charset("gbk"))
                } catch (e: UnsupportedEncodingException) {
                }
            }
            sb.append(now)

            i++
        }
        return sb.toString()
    }

    /**
     * Frame layout is flag, 0, type, length, then the first logLen payload bytes. Byte 3 holds the
     * full payload size, not logLen, so a 40-byte payload gives a 20-byte head frame whose byte 3
     * is 40.
     */
    fun buildPacket(msgFlag: Int, msgType: Int, log: ByteArray, logLen: Int): ByteArray {
        val pkg = ByteArray(logLen + 4)
        pkg[0] = msgFlag.toByte()
        pkg[1] = 0x00.toByte()
        pkg[2] = msgType.toByte()
        pkg[3] = log.size.toByte()
        System.arraycopy(log, 0, pkg, 4, logLen)
        return pkg
    }

    /**
     * Truncation cuts bytes, not characters: "Hi" encodes to 4 bytes, and with maxLength 3 only
     * the first 3 are kept.
     */
    fun encodeTruncated(msg: String, maxLength: Int): ByteArray {
        var msgRaw: ByteArray = msg.toByteArray(charset("UnicodeBigUnmarked"))
        if (msgRaw.size > maxLength) {
            val truncated = ByteArray(maxLength)
            System.arraycopy(msgRaw, 0, truncated, 0, maxLength)
            msgRaw = truncated
        }

        return msgRaw
    }

    fun buildTerminator(msgFlag: Int): ByteArray {
        return byteArrayOf(msgFlag.toByte(), 0xFD.toByte())
    }

    /**
     * A payload of at most 16 bytes fits one frame together with the 4-byte header. A 40-byte
     * payload instead gives a head frame with 16 bytes, then 24 remaining bytes in continuation
     * frames of 18 and 6 bytes numbered 1 and 2, then the terminator.
     */
    fun buildMessageFrames(
        msgFlag: Int, msgType: Int, msg: ByteArray
    ): List<ByteArray> {
        var remainMsg: ByteArray
        val frameList: ArrayList<ByteArray> = arrayListOf()
        val pkgMax = 20
        val headPlsLen = 4
        //消息内容长度
        val logLen = msg.size
        //是否可以一次写完
        if ((logLen + headPlsLen) <= pkgMax) {
            return listOf(
                buildPacket(msgFlag, msgType, msg, msg.size),
                buildTerminator(msgFlag)
            )
        }
        val firstPkg = buildPacket(msgFlag, msgType, msg, pkgMax - headPlsLen)
        frameList.add(firstPkg)
        val remain = logLen - (firstPkg.size - headPlsLen)
        remainMsg = ByteArray(remain)
        // Copies the tail that follows the 16 bytes already placed in the head frame.
        System.arraycopy(msg, msg.size - remain, remainMsg, 0, remain)
        //剩余的数据拆包
        frameList.addAll(splitPayload(msgFlag, remainMsg))
        frameList.add(buildTerminator(msgFlag))
        return frameList
    }

    /**
     * 剩余数据拆包
     */
    fun splitPayload(msgFlag: Int, remainMsg: ByteArray): List<ByteArray> {

        // Each continuation frame is flag, a sequence number counting from 1, then its chunk,
        // which makes a 20-byte frame for an 18-byte chunk. At most 239 bytes remain after the
        // head frame, so the one-byte sequence number never wraps.
        val frameList = arrayListOf<ByteArray>()
        val dataList = splitBytes(remainMsg, 18)
        //组装数据包
        for (i in 0..dataList.size - 1) {
            val log = dataList[i]
            val pkg = ByteArray(log.size + 2)
            pkg[0] = msgFlag.toByte()
            pkg[1] = (i + 1).toByte()
            System.arraycopy(log, 0, pkg, 2, log.size)
            frameList.add(pkg)
        }
        return frameList;
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData);
        ProtocolLog.logDebugMessage(TAG, "parseBleData ${ByteUtil.toHexString(originalData)}")
    }

    /**
     * Created on first use, by writeMessage.
     */
    val msgTypeParser: MsgTypeParser by lazy {
        MsgTypeParser()
    }
}
