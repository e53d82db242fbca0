/*
 * Sends a LevelCommand's level to the device unchanged as the heart-rate sample slot in a
 * CMD_SET_HR_SAMPLE_SLOT command. The device's reply only marks the task succeeded, and any other
 * command type fails the task before anything is written.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.LevelCommand
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t.CMD_SET_HR_SAMPLE_SLOT
import protocol.PbApi.set_hr_sample_slot_t

class SetHeartDurationTask : AlnovanCmdTask() {

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        succeedTask(cmdId)
    }

    override fun startTask() {
    super.startTask()
    val cmd = command ?: return failTask(cmdId, Throwable(""))
    if (cmd !is LevelCommand) return failTask(cmdId, Throwable(""))

    val setHrSampleSlot = set_hr_sample_slot_t.newBuilder()
      .setMHrSlot(cmd.level)
      .build()

    val bytes: ByteArray = newCmdBuilder().setCmd(CMD_SET_HR_SAMPLE_SLOT)
      .setSetHrSampleSlot(setHrSampleSlot)
      .build()
      .toByteArray()
    writeCmd(bytes)
  }

}
