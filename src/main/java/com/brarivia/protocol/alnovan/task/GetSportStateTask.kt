/*
 * Asks the watch whether a workout is running. A StatusQueryCommand triggers a
 * CMD_CHECK_SPORT_STATUS write, and the reply's error code itself becomes the result. A timeout
 * reports code 0 before the base timeout runs.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.StatusQueryCommand
import protocol.PbApi

/**
 * 运动状态，识别当前是否在运动中
 */
class GetSportStateTask : AlnovanCmdTask() {
    /**
     * 发送指令
     */
    override fun startTask() {
        super.startTask()

        val command = command
        // Any other command type succeeds at once without contacting the watch.
        if (command !is StatusQueryCommand) {
            succeedTask(cmdId)
            return
        }

        // 向手表发送消息
        // 构造协议
        val message = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_CHECK_SPORT_STATUS)
            .build().toByteArray()

        writeCmd(message)
    }

    /**
     * 回复指令
     */
    override fun onCmdResponse(cmdId: Int, hl_cmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds)
        val error = hl_cmds.rErrorCode.err
        handleSuccess(error)
        succeedTask(cmdId)
    }

    override fun timeoutTask(cmdId: Int) {
        val code = 0
        handleResultFailure(code, "getSportStateTimeout")

        super.timeoutTask(cmdId)
    }
}
