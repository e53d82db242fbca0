/*
 * Completes as soon as a GenericCommand has been started. The command's own cmdId is copied into
 * the task and reported, so success never waits for a reply.
 */
package com.brarivia.protocol.youcy.task

import app.device.command.GenericCommand

class ResetTask : UteCmdTask() {

    override fun startTask() {
        if (command !is GenericCommand) {
            notifyFailure(cmdId, Throwable(""))
            return
        }
        super.startTask()
        cmdId = (command as GenericCommand).cmdId
        notifySuccess(cmdId)
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)

    }
}
