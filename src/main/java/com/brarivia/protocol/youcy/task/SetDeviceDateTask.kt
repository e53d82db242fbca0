package com.brarivia.protocol.youcy.task

import app.alarm.ByteUtil
import app.alarm.ProtocolLog

class SetDeviceDateTask : UteCmdTask() {
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        ProtocolLog.logDebugMessage(TAG, "parseBleData, value is " + ByteUtil.toHexString(originalData))
        // Completes on any reply without reading its contents.
        notifyFinished(cmdId)
    }

    override fun startTask() {
        val mSetDeviceDateTimeCommand =
            command
        // Sends the date and time command through the base start; reports an error when there is no command.
        if (mSetDeviceDateTimeCommand == null) {
            notifyError(cmdId, Throwable(""))
        } else {
            super.startTask()
        }
    }

    companion object {
        private const val TAG = "SetDeviceDateTask"
    }

}
