/*
 * Sends a PairCommand through the base start and stops early with an error for any other command
 * type. Each reply is logged as hex, then finishes the task and reports the command id as result.
 */
package com.brarivia.protocol.youcy.task

import app.alarm.ByteUtil
import app.alarm.ProtocolLog
import app.device.command.PairCommand

class SetTimeDistanceFormatTask : UteCmdTask() {
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        ProtocolLog.logDebugMessage(TAG, "parseBleData, value is " + ByteUtil.toHexString(originalData))
        notifyFinished(cmdId)
        notifyResult(cmdId)
    }


    override fun startTask() {
        if (command !is PairCommand) {
            notifyError(cmdId, Throwable(""))
            return
        }
        super.startTask()
    }

    companion object {
        private const val TAG = "SetTimeDisFormatTask"
    }

}
