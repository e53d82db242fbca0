/*
 * Requests the live step count with CMD_SYNC_STEP_COUNT and reports it as RealStepData. Steps,
 * calories, distance, active duration and active count pass through from the response unchanged.
 * The time slot gets the phone's current hour instead of a value from the watch.
 */
package com.brarivia.protocol.alnovan.task

import com.brarivia.protocol.data.bean.RealStepData
import app.alarm.ProtocolLog
import protocol.PbApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 获取实时步数任务
 */
class SyncRealStepTask : AlnovanCmdTask() {

    companion object {
        private const val TAG = "SyncRealStepTask"
    }

    override fun onCmdResponse(cmdId: Int, hl_cmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds)
        succeedTask(cmdId)
        // This is an hour of day from 0 to 23, not a timestamp.
        val time = currentHour()
        val step = hl_cmds.rGetStepCount.mStepCount
        val calorie = hl_cmds.rGetStepCount.mStepCalorie
        val distance = hl_cmds.rGetStepCount.mStepDistance
        val time1 = hl_cmds.rGetStepCount.mActiveduration
        val countTime = hl_cmds.rGetStepCount.mActiveCount
        ProtocolLog.logDebugMessage(TAG, "step $step, cal $calorie, dis $distance, dur$time1")
        handleSuccess(
            RealStepData(
                time, step, calorie, distance, time1, countTime
            )
        )
    }

    override fun startTask() {
        super.startTask()
        val data = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_STEP_COUNT)
            .build().toByteArray()
        writeCmd(data)
    }

    fun currentHour(): Int {
        // Formats the current time in the default time zone and keeps the part before the colon,
        // so 14:37 returns 14.
        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = Date(System.currentTimeMillis())
        val hm = simpleDateFormat.format(date).split(":")
        return Integer.parseInt(hm[0])
    }
}
