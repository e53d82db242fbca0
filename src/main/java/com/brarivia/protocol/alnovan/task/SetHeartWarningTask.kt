/*
 * Sends heart-rate lower and upper limits, taken from a SizeCommand's width and height, as a
 * CMD_SET_WARMING_DATA command.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.SizeCommand
import app.alarm.ProtocolLog
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t.CMD_SET_WARMING_DATA
import protocol.PbApi.set_warming_data_t

/**
 * 设置心率阈值
 */
class SetHeartWarningTask : AlnovanCmdTask() {

  /**
   * The task's own cmdId, not the incoming one, is succeeded and passed to handleSuccess.
   */
  override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
    super.onCmdResponse(cmdId, hlCmds)
    succeedTask(this.cmdId)
    handleSuccess(this.cmdId)
  }

  /**
   * An acknowledgement completes the task the same way as a full response does.
   */
  override fun onAck(ack: ByteArray?) {
    super.onAck(ack)
    succeedTask(cmdId)
    handleSuccess(cmdId)
  }

  override fun startTask() {
    super.startTask()
    val cmd = command ?: return failTask(cmdId, Throwable(""))
    if (cmd !is SizeCommand) return failTask(cmdId, Throwable(""))
    val min = cmd.width
    val high = cmd.height
    ProtocolLog.logDebugMessage(
      "SetHeartWarningTask",
      "min:$min, max:$high"
    )

    // 上限为 0 时按 1000 发送
    val max = if (high == 0) 1000 else high
    // The type field is sent as 0x0001 on every request; only min and max vary.
    val setWarmingData = set_warming_data_t.newBuilder()
      .setMType(0X0001)
      .setMMin(min)
      .setMMax(max)
      .build()
    val bytes: ByteArray =
      newCmdBuilder().setCmd(CMD_SET_WARMING_DATA).setSetWarmingData(setWarmingData).build()
        .toByteArray()
    writeCmd(bytes)
  }
}
