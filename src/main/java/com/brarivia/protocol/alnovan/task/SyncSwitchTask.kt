/*
 * Sends a switch setting to the watch and reports true once the watch replies. startTask turns a
 * SwitcherCommand's type and value into bytes with getSwitchByteArray and writes them with
 * CMD_SYNC_SWITCH. Either a plain ack or a full response counts as success.
 */
package com.brarivia.protocol.alnovan.task

import com.google.protobuf.ByteString
import com.brarivia.protocol.data.getSwitchByteArray
import app.protocol.command.SwitcherCommand
import protocol.PbApi

/**
 * 同步开关指令
 */
class SyncSwitchTask : AlnovanCmdTask() {

    override fun onCmdResponse(cmdId: Int, hl_cmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds)
        // Uses the task's own cmdId rather than the parameter, matching onAck, which receives no
        // id.
        succeedTask(this.cmdId)
        handleSuccess(true)
    }

    override fun onAck(ack: ByteArray?) {
        super.onAck(ack)
        succeedTask(this.cmdId)
        handleSuccess(true)
    }

    override fun startTask() {
        super.startTask()
        if (command is SwitcherCommand) {
            val switcherCommand = command as SwitcherCommand

            val switcherByteArray =
                getSwitchByteArray(switcherCommand.switchType, switcherCommand.value)
            // When there are no bytes for this type and value, the task fails and returns before
            // anything is written.
            if (switcherByteArray == null) {
                failTask(cmdId, Throwable("switcher is null"))
                return
            }
            val syncSwitchT =
                PbApi.sync_switch_t.newBuilder()
                    .setMSwitchs(ByteString.copyFrom(switcherByteArray))
                    .build()
            val data =
                newCmdBuilder()
                    .setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_SWITCH)
                    .setSyncSwitch(syncSwitchT)
                    .build().toByteArray()
            writeCmd(data)
        } else {
            failTask(cmdId, Throwable(""))
        }
    }
}
