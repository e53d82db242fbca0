package com.brarivia.protocol.alnovan.task

import com.brarivia.protocol.data.bean.BleToDoBean
import app.protocol.command.StopCommand
import protocol.PbApi.get_todolists_t
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t
import protocol.PbApi.todolists_t

class SyncToDoDataTask : AlnovanCmdTask() {
    /**
     * Item count announced by the first packet; the collected items may never exceed it.
     */
    private var totalCount = 0
    companion object{
        // sn of the last packet, also sent as the request index
        private const val MAX_SN = 65535
    }

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        val pbToDoBean = hlCmds.getRGetTodolists()

        val sn = pbToDoBean.getMSn()

        val tempPbList = pbToDoBean.getMInfoList()
        // An end packet that arrives with nothing collected yet is the whole list, so its count is
        // taken here and no backup timeout is started.
        if (sn == MAX_SN && toDoPbList.size == 0) { // 特殊情况: only one packet comes back
            totalCount = pbToDoBean.getMCount()
            if (tempPbList.size > totalCount) {
                failSync(cmdId)
                return
            }
            toDoPbList.addAll(tempPbList)
        } else if (sn == 0) {
            // First of several packets: it sets the total, and a 10000 backup timeout covers the
            // wait for the next packet.
            totalCount = pbToDoBean.getMCount()
            if (totalCount < tempPbList.size) {
                failSync(cmdId)
                return
            }
            lastSn = 0
            startBackupTimeout(10000)
            toDoPbList.addAll(tempPbList) // pb data
        } else {
            // Middle packets must follow the previous number exactly; e.g. after 0, packet 1 is
            // accepted but packet 2 fails. The end packet skips this check.
            if (sn != MAX_SN && sn - lastSn != 1) {
                failSync(cmdId)
                return
            }
            // e.g. with a total of 5 and 4 items already held, a packet carrying 2 items fails the
            // sync.
            if (toDoPbList.size + tempPbList.size > totalCount) {
                cancelBackupTimeout()
                failSync(cmdId)
                return
            }
            // Each accepted packet restarts a shorter backup timeout of 5000.
            startBackupTimeout(5000)
            lastSn = sn
            toDoPbList.addAll(tempPbList)
        }

        if (sn == MAX_SN) { // end packet,拼接数据
            cancelBackupTimeout()
            toDoBleList = toDoPbList.map {
                val repeatType = it.getMRepeatType()
                val repeatData = it.getMRepeatData()
                var repeatSet = repeatData
                // For repeat type 0x04 only bits 16 to 23 are kept, so 0x00030000 becomes 3; other
                // types pass repeatData through unchanged.
                if (repeatType == 0x04) repeatSet = (repeatSet shr 16) and 0xFF
                // Both timestamps are read as unsigned 32-bit values, so -1 becomes 4294967295
                // instead of a negative long.
                val bleBean = BleToDoBean(
                    it.getMTimestamps().toUInt().toLong(),
                    it.getMCreateTimestamps().toUInt().toLong(),
                    it.getMYear(), it.getMMonth(), it.getMDay(), it.getMHour(), it.getMMinute(),
                    it.getMType(), repeatType, repeatSet,
                    decodeString(it.getMTitle().toByteArray(), "utf-8"),
                    decodeString(it.getMContent().toByteArray(), "utf-8")
                )
                return@map bleBean
            }.toMutableList()
            succeedTask(cmdId)
            deliverResult()
        }
    }

    /**
     * Number of the last accepted packet, used by the consecutive check.
     */
    private var lastSn = 0
    private var toDoPbList: MutableList<todolists_t> = mutableListOf()
    private var toDoBleList: MutableList<BleToDoBean> = mutableListOf()

    override fun startTask() {
        super.startTask()
        // Any command other than a StopCommand is reported as failure 211, and nothing is sent.
        if (command !is StopCommand) {
            handleResultFailure(211, "cmd error")
            failTask(cmdId, Throwable(""))
            return
        }
        // Clearing both lists first keeps items from an earlier run out of this one.
        toDoPbList.clear()
        toDoBleList.clear()
        val listT = get_todolists_t.newBuilder()
        listT.setMType(0x0F)
        listT.setMIndex(MAX_SN)
        val data = newCmdBuilder()
            .setCmd(cmd_t.CMD_GET_TODOLISTS_INFO)
            .setGetTodolists(listT)
            .build().toByteArray()
        writeCmd(data)
    }

    override fun timeoutTask(cmdId: Int) {
        super.timeoutTask(cmdId)
        // Reports the failure under the task's own cmdId and clears the partial data, so a later
        // run starts empty.
        handleResultFailure(this.cmdId, "\u83b7\u53d6\u5f85\u529e\u5931\u8d25\u8d85\u65f6")
        reset()
    }

    fun deliverResult() {
        val bleList = toDoBleList.map {
            return@map it
        }.toMutableList()
        handleSuccess(bleList)
        reset()
    }

    fun failSync(cmdId: Int) {
        // Clears the collected packets first, then reports failure 212 and ends the task.
        reset()
        handleResultFailure(212, "\u83b7\u53d6\u5f85\u529e\u5931\u8d25 ")
        failTask(cmdId, Throwable("\u83b7\u53d6\u5f85\u529e\u5931\u8d25"))
    }

    private fun reset() {
        totalCount = 0
        lastSn = 0
        toDoPbList.clear()
        toDoBleList.clear()
    }
}
