/*
 * Sends the phone's details to the device. startTask requires a ReminderCommand and reuses its
 * fields: id is the language and type is the phone model. name, title and message are only logged.
 * App and system versions are always sent as 0. A reply marks the task succeeded and reports its
 * command id.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.ReminderCommand
import app.alarm.ProtocolLog
import protocol.PbApi.hl_cmds
import protocol.PbApi.sync_phone_info_t
import java.util.Locale

class SyncAppInfoTask : AlnovanCmdTask() {

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        succeedTask(cmdId)
        // The reported result is the command id; no field of the reply is read.
        handleSuccess(cmdId)
    }

    override fun onAck(ack: ByteArray?) {
        super.onAck(ack)
    }

    override fun startTask() {
        super.startTask()
        if (command !is ReminderCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        // The type check above guarantees this cast succeeds.
        val requireCmd = command as ReminderCommand
        val language = requireCmd.id
        val model = requireCmd.name
        val sysVer = requireCmd.title
        val appVer = requireCmd.message
        val type = requireCmd.type
        val info = String.format(
            Locale.ENGLISH,
            "model is %1s, sysVer is %1s, appVer is %2s, language is %1d",
            model, sysVer, appVer, language
        )
        ProtocolLog.logDebugMessage(TAG, info)
        // The model field is filled from type, not from name, and both version fields are fixed at
        // 0.
        val syncPhoneInfo = sync_phone_info_t.newBuilder()
            .setMAppversion(0)
            .setMSystemversion(0)
            .setMPhonemodel(type)
            .setMLanguage(language)
            .build()
        val cmd = newCmdBuilder()
            .setCmd(hl_cmds.cmd_t.CMD_SYNC_PHONE_INFO)
            .setSyncPhoneInfo(syncPhoneInfo)
            .build()
        val cmdBytes = cmd.toByteArray()
        writeCmd(cmdBytes)
    }

    companion object {
        private const val TAG = "SyncAppInfoTask"

    }
}
