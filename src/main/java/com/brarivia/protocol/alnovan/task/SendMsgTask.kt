/*
 * Sends a notification to the device. The MessageCommand's type is mapped to a numeric code. The
 * title and body are sent as UTF-8 bytes with their byte lengths, together with the current Unix
 * time in seconds. Any response counts as success, and other command types fail the task at once.
 */
package com.brarivia.protocol.alnovan.task

import android.text.TextUtils
import app.alarm.ProtocolLog
import app.protocol.command.MessageCommand
import com.google.protobuf.ByteString
import com.brarivia.lib_base.utils.getBleLogTag
import device.firmware.MessageTypeCodeMapper
import protocol.PbApi
import java.util.Date

class SendMsgTask : AlnovanCmdTask() {
    /**
     * Renames the generated getter, because Kotlin's default name would clash on the JVM with the
     * declared getMsgParser function; the mapper is created on first use.
     */
    @get:JvmName("lazyMsgParser")
    private val msgParser: MessageTypeCodeMapper by lazy {
        MessageTypeCodeMapper()
    }

    override fun startTask() {
        super.startTask()
        if (command !is MessageCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        val msgType = getMsgParser().toTypeCode((command as MessageCommand).msgType)
        val title = (command as MessageCommand).title
        val msg = (command as MessageCommand).msg
        val titleLen = utf8Length(title)
        // Lengths are in bytes, not characters: "héllo" gives 6.
        val msgLen = utf8Length(msg)
        // Seconds since the epoch, narrowed to Int at the builder.
        val utc = Date().time / 1000
        val setNotifyWarnInfo = PbApi.set_notify_warning_t.newBuilder()
            .setMNotifyType(msgType)
            .setMTitle(ByteString.copyFromUtf8(title))
            .setMTitleLen(titleLen)
            .setMMsg(ByteString.copyFromUtf8(msg))
            .setMMsgLen(msgLen)
            .setMReserved(ByteString.EMPTY)
            .setMUtc(utc.toInt())
            .build()
        val message = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_NOTIFY_WARN)
            .setSetNotifyWarnInfo(setNotifyWarnInfo)
            .build()
        ProtocolLog.logBleEvent(
            4,
            getBleLogTag(),
            "WriteMsg ${command?.cmdConfigure?.createTime}"
        )
        writeCmdWithTimeout(message.toByteArray(), 1000)
    }

    override fun onCmdResponse(cmdId: Int, pbCmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, pbCmds)
        // The reply's content is not inspected before success is reported.
        handleSuccess(true)
        succeedTask(cmdId)
    }

    fun getMsgParser(): MessageTypeCodeMapper {
        return msgParser
    }

    fun utf8Length(data: String): Int {
        return if (TextUtils.isEmpty(data)) {
            0
        } else {
            data.toByteArray(Charsets.UTF_8).size
        }
    }
}
