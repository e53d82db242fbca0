/*
 * Writes female health cycle settings to the watch and delivers the settings it echoes back.
 * startTask takes the WomenHealthInfo from a WomenHealthInfoCmd, using a default instance when it
 * is null, and writes each field into a set-female-health-info command. onCmdResponse marks
 * success and always hands a WomenHealthInfo to handleSuccess.
 */
package com.brarivia.protocol.alnovan.task

import com.brarivia.protocol.alnovan.bean.WomenHealthInfo
import com.brarivia.protocol.alnovan.cmd.WomenHealthInfoCmd
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t
import protocol.PbApi.set_female_health_info_t

class WomenHealthInfoTask : AlnovanCmdTask() {

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        succeedTask(cmdId)
        // Starts as a default instance, so a response without female-health data still delivers a
        // result.
        var womenHealth = WomenHealthInfo()

        // Only when the response carries female-health data are its fields copied into a new
        // instance.
        if (hlCmds.hasFemaleHealth()) {
            val info = hlCmds.getSetFemaleHealthInfo()
            womenHealth =
                WomenHealthInfo(
                    info.getMDuration(),
                    info.getMPeriod(),
                    info.getMLastYear(),
                    info.getMLastMonth(),
                    info.getMLastDay(),
                    info.getMSetTimestamps(),
                    info.getMSetYear(),
                    info.getMSetMonth(),
                    info.getMSetDay(),
                    info.getMCheck()
                )
            val duration = info.getMDuration()
        }
        handleSuccess(womenHealth)
    }

    override fun startTask() {
        super.startTask()
        // Any other command type fails the task, and nothing is written.
        if (command !is WomenHealthInfoCmd) {
            failTask(cmdId, Throwable(""))
            return
        }

        val task = command as WomenHealthInfoCmd
        val info =
            set_female_health_info_t.newBuilder()
        // A null womenHealthInfo sends a default instance's values instead of failing.
        val womenHealth = task.womenHealthInfo ?: WomenHealthInfo()

        info.setMDuration(womenHealth.duration)
        info.setMPeriod(womenHealth.period)
        info.setMLastYear(womenHealth.lastYear)
        info.setMLastMonth(womenHealth.lastMonth)
        info.setMLastDay(womenHealth.lastDay)
        info.setMSetTimestamps(womenHealth.setTimestamps)
        info.setMSetYear(womenHealth.setYear)
        info.setMSetMonth(womenHealth.setMonth)
        info.setMSetDay(womenHealth.setDay)
        val data = newCmdBuilder()
            .setCmd(cmd_t.CMD_SET_FEMALE_HEALTH_INFO)
            .setSetFemaleHealthInfo(info.build())
            .build().toByteArray()
        writeCmd(data)
    }
}
