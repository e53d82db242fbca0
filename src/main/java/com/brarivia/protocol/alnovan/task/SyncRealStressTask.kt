/*
 * Requests the current stress value with CMD_SYNC_STRESS_VAL. It reports a RealStress holding a
 * time in seconds, the value, and whether the watch marked the reading as auto-detected.
 */
package com.brarivia.protocol.alnovan.task

import com.brarivia.protocol.data.bean.RealStress
import app.alarm.ProtocolLog
import protocol.PbApi

/**
 * 获取实时压力值
 */
class SyncRealStressTask : AlnovanCmdTask() {

    companion object {
        private const val TAG = "SyncRealStressTask"
    }

    override fun onCmdResponse(cmdId: Int, hl_cmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds)
        succeedTask(cmdId)
        var time = hl_cmds.syncStressVal.mLastTimstamps
        // Type 0 replaces the watch timestamp with the phone's clock in seconds.
        if (hl_cmds.syncStressVal.mType == 0) {
            time = System.currentTimeMillis() / 1000L
        }
        // A zero or negative timestamp also falls back to the current time, so the watch's time is
        // kept only when the type is not 0 and the timestamp is positive.
        if (time <= 0) {
            time = System.currentTimeMillis() / 1000L
        }
        val stressValue = hl_cmds.syncStressVal.mCurrentVal
        ProtocolLog.logDebugMessage(TAG, "spo2Time is $time, value is $stressValue")
        handleSuccess(RealStress(time, stressValue, hl_cmds.syncStressVal.mIsAutoDetect == 1))
    }

    override fun startTask() {
        super.startTask()
        val data = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_STRESS_VAL)
            .build().toByteArray()
        writeCmd(data)
    }
}
