/*
 * Sends an alarm setting through the base start after checking for an AlarmCommand; any reply
 * finishes the task with a null result.
 */
package com.brarivia.protocol.youcy.task

import app.device.command.AlarmCommand

class SetAlarmTask : UteCmdTask() {
    override fun parseBleData(
        cmdId: Int,
        originalData: ByteArray
    ) {
        super.parseBleData(cmdId, originalData)
        notifyFinished(cmdId)
        notifyResult(null)
    }


    override fun startTask() {
        if (command !is AlarmCommand) {
            notifyError(cmdId, Throwable(""))
        }
        super.startTask()
    }

}
