/*
 * Reads the watch's menu sequence. startTask sends a CMD_GET_MENU_SEQUENCE_DATA request with type
 * 1. The response handler turns the reply's support bit mask into a list of menu indexes and
 * returns it, with the raw menu data, as a MenuBean.
 */
package com.brarivia.protocol.alnovan.task

import com.brarivia.protocol.data.bean.MenuBean
import protocol.PbApi

class ReadWatchMenuTask : AlnovanCmdTask() {


    override fun startTask() {
        super.startTask()
        requestMenuSequence()
    }


    fun requestMenuSequence() {
        val request = PbApi.get_menu_sequence_t.newBuilder()
            .setMType(1)
            .build()

        val cmds = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_MENU_SEQUENCE_DATA)
            .setGetMenuSeqData(request)
            .build()
        val cmdBytes = cmds.toByteArray()
        writeCmd(cmdBytes)
    }


    fun buildMenuIndexes(menuCount: Int, supportMenu: Int): ByteArray {
        // mSupport 是 bit mask，每一位表示是否支持某个菜单索引
        val list = ArrayList<Int>()
        // The range is inclusive, so menuCount + 1 bits are checked; for example supportMenu
        // 0b1011 with menuCount 3 tests bits 0 to 3 and yields [0, 1, 3].
        for (i in 0..menuCount) {
            val bitSet = (supportMenu shr i) and 1
            if (bitSet != 0) {
                list.add(i)
            }
        }
        return ByteArray(list.size) { idx -> list[idx].toByte() }
    }

    fun handleMenuSequence(pbCmd: PbApi.hl_cmds) {
        // A reply without menu data returns here, leaving the task neither succeeded nor failed by
        // this method.
        val msq = pbCmd.rGetMenuSeqData ?: return
        val mSupport = msq.mSupport

        val mSupportCount = msq.mSupportCount
        val mCount = msq.mCount //菜单的总个数

        val mData = msq.mData.toByteArray()

        val indexes = buildMenuIndexes(mSupportCount, mSupport)
        succeedTask(cmdId)
        handleSuccess(
            MenuBean(
                mData,
                indexes
            )
        )
    }

    override fun onCmdResponse(cmdId: Int, pbCmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, pbCmds)
        handleMenuSequence(pbCmds)
    }
}
