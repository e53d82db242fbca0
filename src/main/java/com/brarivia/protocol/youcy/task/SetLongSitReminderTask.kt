/*
 * Sends a LongSitCommand through the base start after a type check; any reply finishes the task
 * and reports the command id as result.
 */
package com.brarivia.protocol.youcy.task

import app.device.command.LongSitCommand

class SetLongSitReminderTask : UteCmdTask() {
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        notifyFinished(cmdId)
        notifyResult(cmdId)
    }

    override fun startTask() {
        if (command !is LongSitCommand) {
            notifyError(cmdId, Throwable(""))
        }
        super.startTask()
    }

}
