/*
 * Sends the current sport status to the watch. startTask copies values from a SportDataCommand
 * into a set_sport_status_t message and writes it, passing 900 as the timeout. The watch's
 * acknowledgement, not a data response, completes the task. A timeout only adds a log line after
 * the base handling.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.SportDataCommand
import app.alarm.ProtocolLog
import protocol.PbApi.hl_cmds.cmd_t
import protocol.PbApi.set_sport_status_t

class UpdateSportTask : AlnovanCmdTask() {
    companion object {
        private val TAG = UpdateSportTask::class.java.simpleName
    }

    override fun timeoutTask(cmdId: Int) {
        super.timeoutTask(cmdId)
        ProtocolLog.logDebugMessage(TAG, "timeout======")
    }

    override fun onAck(ack: ByteArray?) {
        super.onAck(ack)
        ProtocolLog.logDebugMessage(TAG, "receiverBleAck======")
        // Success is tied to the low-level ack, so no reply payload is awaited.
        succeedTask(cmdId)
    }

    override fun startTask() {
        super.startTask()
        // Any other command type fails the task without writing anything.
        if (command !is SportDataCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        val sport = command as SportDataCommand

        val mSportStatus = sport.sportState.state
        val calories = sport.calories
        val distance = sport.distance
        val steps = sport.steps
        val heartRate = sport.heartRate
        val speed = sport.speed
        val target = sport.target
        val maxHeartRate = sport.maxHeartRate
        val avgHeartRate = sport.avgHeartRate

        // The flag is always sent as 0 and the duration as 1; every other field takes a value read
        // from the command.
        val builder = set_sport_status_t.newBuilder()
            .setMSportMode(calories)
            .setMSportStep(target)
            .setMSportStatus(mSportStatus)
            .setMSportSpeed(speed)
            .setMSportDistance(heartRate)
            .setMSportCalorie(steps)
            .setMSportFlag(0)
            .setMSportDuration(1)
            .setMSportSecond(distance)
            .setMSportInstSpeed(maxHeartRate)
            .setMSportInstSpace(avgHeartRate)


        val data = newCmdBuilder()
            .setCmd(cmd_t.CMD_SET_SPORT_STATUS)
            .setSetSportStatus(builder.build())
            .build().toByteArray()
        writeCmdWithTimeout(data, 900)
    }
}
