/*
 * Parses the watch's current heart-rate and sport-status reply into WatchSportData. It does not
 * override startTask, so it only handles responses. The task is marked done first, and data is
 * reported only when the sport status field is present.
 */
package com.brarivia.protocol.alnovan.task

import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.data.getSportState
import app.alarm.ProtocolLog
import protocol.PbApi

/**
 * 获取实时心率数据
 */
class SyncSportHeartTask : AlnovanCmdTask() {

    companion object {
        private const val TAG = "SyncSportHeartTask"
    }

    override fun onCmdResponse(cmdId: Int, hl_cmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds)
        succeedTask(cmdId)
        if (hl_cmds.rGetCurrentHr.hasMCurSportStatus()) {
            val realHeart = hl_cmds.rGetCurrentHr.mCurrentHr

            val sportMode = hl_cmds.rGetCurrentHr.mCurSportStatus

            val calories = hl_cmds.rGetCurrentHr.mCaloriesKcal
            val distanceM = hl_cmds.rGetCurrentHr.mDistanceM
            val distanceKm = hl_cmds.rGetCurrentHr.mSpaceSkm

            val step = hl_cmds.rGetCurrentHr.mStep
            val durationS = hl_cmds.rGetCurrentHr.mTimeSecond

            // The raw status passes through getSportState before it is stored with the heart rate.
            val sportState = getSportState(sportMode)
            ProtocolLog.logDebugMessage(TAG, "heart is $realHeart, sportState is $sportState")
            val watchSportData = WatchSportData(realHeart, sportState)
            watchSportData.kcal = calories
            watchSportData.distance = distanceM
            // speed takes mSpaceSkm and distance takes mDistanceM; neither value is converted.
            watchSportData.speed = distanceKm
            watchSportData.step = step
            watchSportData.duration = durationS
            handleSuccess(watchSportData)
        }
    }
}
