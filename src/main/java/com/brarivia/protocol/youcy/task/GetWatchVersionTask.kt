/*
 * Reads the firmware version from the reply to a QueryStatusCommand and reports it as a
 * DeviceFwInfo; any other command fails before the base start runs.
 */
package com.brarivia.protocol.youcy.task

import app.alarm.ProtocolLog
import app.device.command.QueryStatusCommand
import com.brarivia.protocol.data.bean.DeviceFwInfo

class GetWatchVersionTask : UteCmdTask() {

    override fun startTask() {
        if (command !is QueryStatusCommand) {
            notifyFailure(
                cmdId, Throwable("")
            )
            return
        }
        super.startTask()
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData);
        // Byte 0 is skipped and the rest is decoded with the platform default charset, so a 6-byte
        // ASCII reply gives a 5-character version. An empty reply makes the array size -1 and
        // throws.
        val data = ByteArray(originalData.size - 1);
        System.arraycopy(originalData, 1, data, 0, originalData.size - 1);
        val version = String(data)
        ProtocolLog.logDebugMessage(
            TAG, "GetWatchVersionTask, version is $version"
        )

        this.cmdId = cmdId
        notifySuccess(DeviceFwInfo(version))
    }

    companion object {
        private const val TAG: String = "GetWatchVersionTask"
    }
}
