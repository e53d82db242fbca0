/*
 * Handles the device's find-phone reply. A ring status of 0 starts the alarm player and any other
 * value stops all playback, and the status is then passed on. Nothing is written by this task.
 */
package com.brarivia.protocol.alnovan.task

import app.alarm.AlarmPlayer
import app.alarm.ProtocolLog
import protocol.PbApi.hl_cmds

class FindPhoneTask : AlnovanCmdTask() {

    private val mRingPlayer: AlarmPlayer = AlarmPlayer()

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        // Success is marked before the code checks whether rFindPhone is present.
        succeedTask(cmdId)

        if (hlCmds.hasRFindPhone() && hlCmds.rFindPhone != null) {
            val status = hlCmds.rFindPhone.mRingStatus
            ProtocolLog.logDebugMessage(TAG, "ringStatus is $status")
            updateRingStatus(status)
            handleSuccess(status)
        }
    }

    private fun updateRingStatus(status: Int) {
        if (status == 0) {
            mRingPlayer.start()
        } else {
            mRingPlayer.stopAll()
        }
    }

    companion object {
        private const val TAG = "FindPhoneTask"
    }
}
