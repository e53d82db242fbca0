/*
 * Sends the menu order from a WatchMenuCommand as one CMD_SET_MENU_SEQUENCE_DATA packet. The task
 * succeeds on the transport ack in onAck; onCmdResponse only forwards to the base class.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.WatchMenuCommand
import com.google.protobuf.ByteString
import protocol.PbApi

class SetWatchMenuTask : AlnovanCmdTask() {

    override fun onCmdResponse(cmdId: Int, hlCmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
    }

    override fun onAck(ack: ByteArray?) {
        super.onAck(ack)
        succeedTask(cmdId)
        handleSuccess(0)
    }

    override fun startTask() {
        super.startTask()
        val menuCommand = command
        if (menuCommand !is WatchMenuCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        val bytes = menuCommand.watchMenu

        // The payload is one zero byte followed by the menu bytes, and mCount is the payload
        // length including that byte, so 5 menu bytes give 6.
        val mData = ByteArray(1 + bytes.size)
        System.arraycopy(bytes, 0, mData, 1, bytes.size)
        val setMenuSequence = PbApi.set_menu_sequence_t.newBuilder()
            .setMType(1)
            .setMCount(mData.size)
            .setMData(ByteString.copyFrom(mData))
            .build()
        val bytes1 = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_MENU_SEQUENCE_DATA)
            .setSetMenuSeqData(setMenuSequence)
            .build().toByteArray()
        writeCmd(bytes1)

    }
}
