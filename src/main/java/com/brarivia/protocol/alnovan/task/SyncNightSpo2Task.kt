/*
 * Reads the watch's night blood-oxygen monitoring switch. It sends CMD_GET_SPO2_DETECT only for a
 * RebootCommand and fails the task for any other command.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.RebootCommand
import protocol.PbApi

/**
 * 获取夜间血氧监测开关任务
 */
class SyncNightSpo2Task : AlnovanCmdTask() {

    override fun onCmdResponse(cmdId: Int, hl_cmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds)
        // Only mNightEnable equal to 1 means on; any other value reports false.
        handleSuccess(hl_cmds.rGetSpo2Detect.mNightEnable == 1)
        succeedTask(cmdId)
    }

    override fun startTask() {
        super.startTask()
        if (command is RebootCommand) {
            val data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_SPO2_DETECT)
                .build().toByteArray()
            writeCmd(data)
        } else {
            failTask(cmdId, Throwable(""))
        }
    }
}
