/*
 * Asks the watch for its MTU and stores the answer. startTask calls updateMtuSize(20) before it
 * writes CMD_GET_SYNC_MTU with a timeout. onCmdResponse reads the reply's error code, size and
 * bind flag, and fails on any non-zero code. Otherwise it saves the size in AlnovanSPUtil,
 * completes the task and delivers the size as the result.
 */
package com.brarivia.protocol.alnovan.task

import android.util.Log
import app.alarm.ProtocolLog
import app.protocol.command.SyncCommand
import com.brarivia.lib_base.utils.getBleLogTag
import com.brarivia.protocol.alnovan.util.AlnovanSPUtil
import protocol.PbApi

/**
 * Get Job Interface: MTU
 */
class GetMtuTask : AlnovanCmdTask() {
    companion object {}

    /**
     * Send Command
     */
    override fun startTask() {
        super.startTask()
        val command = command
        // Only a SyncCommand can drive this task; anything else fails at once with an empty
        // message and nothing is written.
        if (command !is SyncCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        updateMtuSize(20)
        val content = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_SYNC_MTU)
            .build()
        writeCmdWithTimeout(content.toByteArray(), 10000, 1000)
    }

    /**
     * 回复指令
     * @param cmdId
     */
    override fun onCmdResponse(cmdId: Int, hl_cmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds)
        val mtuErrCode = hl_cmds.rGetMtuSize.mErrCode
        val mtuSize = hl_cmds.rGetMtuSize.mMtu
        val isBind = hl_cmds.rGetMtuSize.mIsBind

        ProtocolLog.logBleEvent(
            Log.INFO,
            this.getBleLogTag(),
            "GetMtu code:" + mtuErrCode + ", mtuSize: " + mtuSize + ", isBind:" + isBind
        )
        if (mtuErrCode != 0) {
            failTask(cmdId, Throwable("GetMtu code:$mtuErrCode"))
            return
        }
        AlnovanSPUtil.instance.mtuSize = mtuSize
        succeedTask(cmdId)
        handleSuccess(mtuSize)
    }

    override fun supportsEncryption(): Boolean = false
}
