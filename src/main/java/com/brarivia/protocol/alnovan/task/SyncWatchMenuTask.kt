/*
 * Requests the watch's menu sequence and logs what comes back. startTask sends a request of type
 * 0x01. onCmdResponse marks the task succeeded and passes the message to handleMenuSequence. That
 * method reads the count, the raw menu bytes and a support bitmask, turns the bitmask into a list
 * of indexes through buildSupportItems, and writes all three to the debug log. No result is passed
 * to a handler.
 */
package com.brarivia.protocol.alnovan.task

import app.alarm.ByteUtil
import app.alarm.ProtocolLog
import protocol.PbApi.get_menu_sequence_t
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t

class SyncWatchMenuTask : AlnovanCmdTask() {
    companion object {
        val TAG = SyncWatchMenuTask::class.java.simpleName
    }

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        // Succeeds with the task's own cmdId rather than the one passed in.
        succeedTask(this.cmdId)
        handleMenuSequence(hlCmds)
    }

    override fun startTask() {
        super.startTask()
        val menuSeq = get_menu_sequence_t.newBuilder()
        menuSeq.setMType(0x01)
        val data = newCmdBuilder()
            .setCmd(cmd_t.CMD_GET_MENU_SEQUENCE_DATA)
            .setGetMenuSeqData(menuSeq.build())
            .build().toByteArray()
        writeCmd(data)
    }

    fun handleMenuSequence(cmd: hl_cmds) {
        val sequence = cmd.getRGetMenuSeqData()
        if (sequence != null) {
            val support = sequence.getMSupport()
            val support_count = sequence.getMSupportCount()
            val count = sequence.getMCount()
            val data = sequence.getMData().toByteArray()
            val supportItems = buildSupportItems(support_count, support)
            ProtocolLog.logDebugMessage(
                TAG,
                "count is $count, items is ${ByteUtil.toHexString(data)}, supportItems is ${
                    ByteUtil.toHexString(
                        supportItems
                    )
                }"
            )
        }
    }

    /**
     * @param count total produce
     * @param support use 1 << n bit to produce
     * @return support product array
     */
    fun buildSupportItems(count: Int, support: Int): ByteArray {
        val supportItems: MutableList<Int> = mutableListOf()
        // Bits 0 through count inclusive are tested; e.g. count 3 with support 0b1010 yields
        // indexes 1 and 3.
        for (i in 0..count) {
            if (support shr i and 0x01 != 0) {
                supportItems.add(i)
            }
        }
        // Each index is stored as one byte, so an index above 127 comes out negative.
        val supported = ByteArray(supportItems.size)
        for (i in 0..supported.lastIndex) {
            supported[i] = supportItems[i].toByte()
        }
        return supported
    }
}
