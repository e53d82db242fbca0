/*
 * Starts a real-time heart-rate read on the watch and reports the current, minimum, maximum and
 * last heart rates as RealHeart. startTask needs a LimitCommand, whose limit, capped at 10, is
 * sent as mHrDuration with CMD_GET_REALTIME_HR; any other command fails the task. onCmdResponse
 * marks the task done first and reports data only when the reply carries the rGetUiHrs block.
 */
package com.brarivia.protocol.alnovan.task

import com.brarivia.protocol.data.bean.RealHeart
import app.protocol.command.LimitCommand
import app.alarm.ProtocolLog
import protocol.PbApi
import java.util.Date

/**
 * 获取实时心率数据
 */
class SyncRealTimeHeartTask : AlnovanCmdTask() {

    companion object {
        private const val TAG = "SyncRealTimeHeartTask"
    }

    override fun onCmdResponse(cmdId: Int, hl_cmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds)
        succeedTask(cmdId)
        ProtocolLog.logDebugMessage(TAG, hl_cmds.toString())
        // Without this block nothing is reported, even though the task already counts as
        // succeeded.
        if (hl_cmds.hasRGetUiHrs()) {
            val realHeartRate = hl_cmds.rGetUiHrs.mUiActHr

            val minHeartRate = hl_cmds.rGetUiHrs.mUiMinHr

            val maxHeartRate = hl_cmds.rGetUiHrs.mUiMaxHr

            val lastHeartRate = hl_cmds.rGetUiHrs.mLastHr
            val timestamp = hl_cmds.rGetUiHrs.mLastHrTimestamps
            ProtocolLog.logDebugMessage(
                TAG, "heart is $realHeartRate, min is $minHeartRate, " +
                        "max is $maxHeartRate, last heart is $lastHeartRate, last timestamp is $timestamp"
            )

            handleSuccess(
                RealHeart(
                    realHeartRate, minHeartRate, maxHeartRate, (Date().time / 1000L).toInt(),
                    lastHeartRate, timestamp
                )
            )
        }
    }

    override fun startTask() {
        super.startTask()
        if (command is LimitCommand) {
            val heartCmd = command as LimitCommand
            val heartLimit = heartCmd.limit
            // Values above 10 become 10, so 30 sends 10 and 5 sends 5. Smaller values, including
            // negative ones, pass through unchanged.
            val realLimit = if (heartLimit > 10) 10 else heartLimit

            val data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_REALTIME_HR)
                .setSetHrDur(
                    PbApi.set_rtimehr_dur_t.newBuilder().setMHrDuration(realLimit).build()
                )
                .build().toByteArray()
            writeCmd(data)
        } else {
            failTask(cmdId, Throwable(""))
        }
    }
}
