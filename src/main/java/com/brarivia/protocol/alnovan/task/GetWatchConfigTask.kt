/*
 * Reads the watch's page switch settings by sending CMD_SET_PAGE_SWITCH with operate type 1. Each
 * send waits 3000 for a reply. A timeout resends up to three times before the base timeout runs. A
 * reply completes the task and delivers both switch values as an AlnovanWatchConfig.
 */
package com.brarivia.protocol.alnovan.task

import app.alarm.ProtocolLog
import com.brarivia.protocol.alnovan.bean.AlnovanWatchConfig
import protocol.PbApi

/**
 * 获取手表配置
 */
class GetWatchConfigTask : AlnovanCmdTask() {
    companion object {
        private const val TAG = "GetWatchConfigTask"
    }

    /** 重试次数 */
    private var retryCount = 0

    /**
     * 发送指令
     */
    override fun startTask() {
        super.startTask()
        // 向手表发送消息
        // 构造协议
        val pageSwitcher = PbApi.set_page_switch_t.newBuilder()
            .setMPageSwitch(0)
            .setMOperateType(1) // 获取
            .build()

        val message = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_PAGE_SWITCH)
            .setSetPageSwitch(pageSwitcher)
            .build().toByteArray()

        writeCmdWithTimeout(message, 3000)
    }

    override fun timeoutTask(cmdId: Int) {
        // 只允许自动重试3次
        if (retryCount < 3) {
            startTask()
            retryCount++
            return
        }

        super.timeoutTask(cmdId)
    }

    override fun onCmdResponse(cmdId: Int, hl_cmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds)
        succeedTask(cmdId)
        // The task is completed even when setPageSwitch is null; in that case no result is
        // delivered.
        if (hl_cmds.setPageSwitch != null) {
            val switcher = hl_cmds.setPageSwitch.mPageSwitch
            val switcher1 = hl_cmds.setPageSwitch.mPageSwitch1
            ProtocolLog.logDebugMessage(
                TAG, "switcher is $switcher, switcher1 is $switcher1"
            )
            val watchConfig = AlnovanWatchConfig(
                switcher, switcher1
            )
            handleSuccess(watchConfig)
        }
    }
}
