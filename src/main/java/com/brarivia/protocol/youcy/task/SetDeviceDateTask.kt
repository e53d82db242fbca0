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
        // The start always ends in an error and never calls the base start, so nothing is sent.
        notifyError(cmdId, Throwable(""))
    }

    companion object {
        private const val TAG = "SetDeviceDateTask"
    }

}
