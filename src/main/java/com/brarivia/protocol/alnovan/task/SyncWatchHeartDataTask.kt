/*
 * Handles the watch's heart-rate response. It marks the task succeeded and logs the raw message.
 * When heart-rate data is present, it delivers a RealHeart built from the current, minimum,
 * maximum and last readings plus the phone's clock in seconds.
 */
package com.brarivia.protocol.alnovan.task

import com.brarivia.protocol.data.bean.RealHeart
import app.alarm.ProtocolLog
import protocol.PbApi.hl_cmds
import java.util.Date

class SyncWatchHeartDataTask : AlnovanCmdTask() {
    companion object {
        val TAG = SyncWatchHeartDataTask::class.java.simpleName
    }

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        // Success is marked before the payload is checked, so a response without heart-rate data
        // ends the task with no result delivered.
        succeedTask(cmdId)
        ProtocolLog.logDebugMessage(TAG, hlCmds.toString())
        if (hlCmds.hasRGetUiHrs()) {
            val hr = hlCmds.getRGetUiHrs()
            val heart = hr.getMUiActHr()
            val min = hr.getMUiMinHr()
            val max = hr.getMUiMaxHr()
            val lastHeart = hr.getMLastHr()
            val lastTimestamp = hr.getMLastHrTimestamps()
            ProtocolLog.logDebugMessage(
                TAG,
                "heart is $heart, min is $min, max is $max, lastHr:$lastHeart, lastTimestamp:${lastTimestamp}"
            )
            // The fourth argument is the phone's current time in seconds, e.g. 12345678 ms becomes
            // 12345; lastTimestamp comes from the watch.
            val realHeart = RealHeart(
                heart, min, max, (Date().time / 1000).toInt(),
                lastHeart, lastTimestamp
            )
            handleSuccess(realHeart)
        }
    }
}
