/*
 * Sends the count of a CountCommand as the device's metric/inch setting through
 * CMD_SET_METRIC_INCH. On response, the task succeeds and reports the command id as its result.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.CountCommand
import protocol.PbApi

class SetMetricInchTask : AlnovanCmdTask() {

    /**
     * 接收命令响应
     */
    override fun onCmdResponse(cmd: Int, rsp: PbApi.hl_cmds) {
        super.onCmdResponse(cmd, rsp)
        succeedTask(cmd)
        handleSuccess(cmd)
    }

    override fun startTask() {
        super.startTask()
        val cmd = command
        // A command of any other type fails the task immediately.
        if (cmd !is CountCommand) {
            failTask(cmdId, Throwable())
            return
        }
        // The count is passed through unchanged, with no range check in this method.
        val metricInch = PbApi.set_metric_inch_t.newBuilder()
            .setMMetricInch(cmd.count)
            .build()
        val cmdBytes = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_METRIC_INCH)
            .setSetMetricInch(metricInch)
            .build()
            .toByteArray()
        writeCmd(cmdBytes)
    }
}
