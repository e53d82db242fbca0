/*
 * Turns a blood-oxygen update from the watch into a RealSpo2 holding epoch seconds and the value.
 * It sends no command of its own and only parses the response.
 */
package com.brarivia.protocol.alnovan.task

import com.brarivia.protocol.data.bean.RealSpo2
import app.time.util.toLocalSeconds
import app.alarm.ProtocolLog
import protocol.PbApi
import java.util.Calendar

/**
 * 实时血氧值设置
 */
class SyncRealSpo2Task : AlnovanCmdTask() {

    companion object {
        private const val TAG = "SyncRealSpo2Task"
    }

    override fun onCmdResponse(cmdId: Int, hl_cmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds)
        succeedTask(cmdId)
        val stepSeconds = hl_cmds.setUpdateSpo2Data.mSeconds
        // mSeconds goes through toLocalSeconds on the current Calendar, and the milliseconds
        // divided by 1000 give seconds.
        val spo2Time = Calendar.getInstance().toLocalSeconds(stepSeconds).timeInMillis / 1000

        val spo2Value = hl_cmds.setUpdateSpo2Data.mSpo2Value
        ProtocolLog.logDebugMessage(TAG, "spo2Time is $spo2Time, value is $spo2Value")

        handleSuccess(RealSpo2(spo2Time, spo2Value))
    }
}
