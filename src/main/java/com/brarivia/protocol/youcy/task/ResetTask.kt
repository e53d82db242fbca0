package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.youcy.cmd.ResetCmd

class ResetTask : UteCmdTask() {

    override fun startTask() {
        if (command !is ResetCmd) {
            notifyFailure(cmdId, Throwable(""))
            return
        }
        // Success is reported as soon as the command starts, without waiting for a device reply.
        // Replies add nothing further.
        super.startTask()
        cmdId = (command as ResetCmd).cmdId
        notifySuccess(cmdId)
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)

    }
}
