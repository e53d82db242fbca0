/*
 * Sets daily sport targets on the device and reads back any target values returned in the
 * response. startTask takes its target values from the fields of an AlarmScheduleCommand:
 * startHour as steps, startMinute as distance, endHour as calories, endMinute as active time, with
 * enabled as the check flag. onCmdResponse turns a returned target into a SportTarget with
 * calories and active time scaled down.
 */
package com.brarivia.protocol.alnovan.task

import com.brarivia.protocol.data.SportTarget
import app.protocol.command.AlarmScheduleCommand
import protocol.PbApi

class SetSportTargetTask : AlnovanCmdTask() {

    /**
     * 接收命令响应
     */
    override fun onCmdResponse(cmd: Int, rsp: PbApi.hl_cmds) {
        super.onCmdResponse(cmd, rsp)
        succeedTask(cmd)
        // 该命令响应数据里有运动目标数据
        if(rsp.hasSetSportTarget()) {
            // Example: mTargetCal 250000 becomes 250, and mTargetActime 1800 becomes 30 minutes.
            // Integer division drops any remainder.
            val sportTarget = rsp.setSportTarget
            val step = sportTarget.mTargetStep
            val dis: Int = sportTarget.mTargetDis
            val cal: Int = sportTarget.mTargetCal / 1000
            // unit: minutes
            val activeTime: Int = sportTarget.mTargetActime / 60
            val target = SportTarget(step, dis, cal, activeTime)
            handleSuccess(target)
        }
        else handleSuccess(null)
    }

    override fun startTask() {
        super.startTask()
        val cmd = command
        // Any other command type fails the task without writing.
        if (cmd !is AlarmScheduleCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        val enable = cmd.enabled
        val step = cmd.startHour
        val dis = cmd.startMinute
        val cal = cmd.endHour
        val activeTime = cmd.endMinute
        // Calories are multiplied by 1000, so 250 is sent as 250000, the inverse of the division
        // in onCmdResponse. Steps, distance and active time are sent as given.
        val setSportTarget = PbApi.set_sport_target_t.newBuilder()
            .setMTargetCal(cal * 1000)                  // 卡路里
            .setMTargetStep(step)                       // 步数
            .setMTargetDis(dis)                         // 距离
            .setMTargetActime(activeTime)               // 运动时间
            .setMCheck(if (enable) 1 else 0)
            .build()
        // 该命令有响应值
        val cmdBytes = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SPORT_TARGET)
            .setSetSportTarget(setSportTarget)
            .build()
            .toByteArray()
        writeCmd(cmdBytes)
    }
}
