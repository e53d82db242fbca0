/*
 * Asks the device for its current dial and reports it as a DialInfo. Unlike the other tasks it
 * accepts any command, including none, and dispatchResult picks the callback by whether a command
 * is set.
 */
package com.brarivia.protocol.alnovan.task

import com.brarivia.protocol.data.bean.DialInfo
import app.task.TaskResult
import protocol.PbApi.hl_cmds

class SyncDialInfoTask : AlnovanCmdTask() {

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        if (hlCmds.hasSyncDialInfo()) {
            hlCmds.syncDialInfo.let {
                // The numeric id is turned into a hex string, e.g. 255 becomes "ff".
                val id = it.mId.toString(16)
                val type = it.mType
                val name = it.mName.toStringUtf8()
                val dialInfo = DialInfo(id, type, name)
                handleSuccess(dialInfo)
            }
        }
        // Success is marked even when the reply carries no dial info, in which case handleSuccess
        // is never called. It uses this.cmdId, not the cmdId parameter.
        succeedTask(this.cmdId)
    }

    override fun startTask() {
        super.startTask()
        val cmd = newCmdBuilder()
            .setCmd(hl_cmds.cmd_t.CMD_SYNC_DIAL_INFO)
            .build()
        val cmdBytes = cmd.toByteArray()
        writeCmd(cmdBytes)
    }

    /**
     * With no command the task's own callback gets the result, otherwise the configured result
     * callback does; a null callback drops it.
     */
    override fun dispatchResult(result: TaskResult) {
        if (command == null) {
            callback?.onTaskResultCallback(result)
        } else {
            mCmdConfigure.mResultCallback?.onTaskResultCallback(result)
        }
    }

    companion object {}
}
