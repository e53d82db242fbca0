/*
 * Exchanges female-health settings with the device over CMD_SET_FEMALE_INFO. startTask packs the
 * command's WomenHealthConfig and writes it, including exactly six cycle records and an openFlag
 * bitmask of switches. onCmdResponse unpacks the same fields and bits from a reply's femaleHealth
 * block into a new WomenHealthConfig and reports it through handleSuccess. dispatchResult chooses
 * where results go: the task callback when there is no command, and the configured result callback
 * otherwise.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.WomenHealthCommand
import app.task.TaskResult
import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.WomanHealthRecord
import com.brarivia.protocol.data.bean.WomenHealthConfig
import protocol.PbApi

class SynWomenHealthConfigTask : AlnovanCmdTask() {
    private val TAG = "SynWomenHealthConfigTask"

    override fun onCmdResponse(cmdId: Int, hlCmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        val errorCode = hlCmds.rErrorCode.err
        LogUtils.d(TAG, "同步女性健康 接收 parsePbCmdData errorCode$errorCode hl_cmds:$hlCmds")

        // A nonzero error code is only logged; the task is neither succeeded nor failed here.
        if (errorCode != 0) {
         // 不处理
        } else {
            val womenHealthConfig = WomenHealthConfig()
            // Without a femaleHealth block, no config value is delivered, but the task below is
            // still marked successful.
            if (hlCmds.hasFemaleHealth()) {
                // 解析接受的女性健康配置信息
                val startPeriod = hlCmds.femaleHealth.startPeriod
                val periodDays = hlCmds.femaleHealth.periodDays
                val allDays = hlCmds.femaleHealth.allDays
                val recordList = hlCmds.femaleHealth.recordList
                val customRecord = mutableListOf<WomanHealthRecord>()
                recordList.forEach {
                    // Arguments are positional, in the order start, period days, all days, the
                    // same fields startTask sets on each record.
                    customRecord.add(WomanHealthRecord(it.mStartPeriod,it.mPeriodDays,it.mAllDays))
                }

                val mNowStartPeriod = hlCmds.femaleHealth.mNowStartPeriod
                val mNowPeriodDays = hlCmds.femaleHealth.mNowPeriodDays
                val mNowAllDays = hlCmds.femaleHealth.mNowAllDays

                val mNonStartPeriod = hlCmds.femaleHealth.mNonStartPeriod
                val mNonPeriodDays = hlCmds.femaleHealth.mNonPeriodDays
                val mNonAllDays = hlCmds.femaleHealth.mNonAllDays
                // 解析 openFlag
                val intelligentPrediction = (hlCmds.femaleHealth.openFlag shr 0) and 0x01 != 0
                val periodStart = (hlCmds.femaleHealth.openFlag shr 1) and 0x01 != 0
                val periodEnd = (hlCmds.femaleHealth.openFlag shr 2) and 0x01 != 0
                val pregnancyStart = (hlCmds.femaleHealth.openFlag shr 3) and 0x01 != 0
                val pregnancyEnd = (hlCmds.femaleHealth.openFlag shr 4) and 0x01 != 0
                val menstrualEnd = (hlCmds.femaleHealth.openFlag shr 31) and 0x01 != 0

                handleSuccess(
                    WomenHealthConfig(
                        startPeriod = startPeriod,
                        periodDays = periodDays,
                        allDays = allDays,
                        record = customRecord,

                        mNowStartPeriod = mNowStartPeriod,
                        mNowPeriodDays = mNowPeriodDays,
                        mNowAllDays = mNowAllDays,

                        mNonStartPeriod = mNonStartPeriod,
                        mNonPeriodDays = mNonPeriodDays,
                        mNonAllDays = mNonAllDays,

                        isIntelligentPrediction = intelligentPrediction,
                        isPeriodStart = periodStart,
                        isPeriodEnd = periodEnd,
                        isPregnancyStart = pregnancyStart,
                        isPregnancyEnd = pregnancyEnd,
                        isMenstrualEnd = menstrualEnd
                    )
                )
            }
            // Reached for every reply with error code 0, whether or not femaleHealth was present.
            succeedTask(cmdId, true)
        }
    }

    override fun startTask() {
        super.startTask()
        val womenHealthCommand = command
        if (womenHealthCommand !is WomenHealthCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        val womenHealthConfig = womenHealthCommand.womenHealthConfig
        val customRecord = womenHealthConfig.record

        // User records are converted in their given order into a mutable list, so the zero padding
        // below can be appended.
        var record =  if (customRecord.isEmpty()){
                mutableListOf<PbApi.hf_record_t>()
            }else{
                customRecord.map {
                    PbApi.hf_record_t.newBuilder()
                        .setMAllDays(it.mAllDays)
                        .setMPeriodDays(it.mPeriodDays)
                        .setMStartPeriod(it.mStartPeriod)
                        .build()
                }.toMutableList()
            }
        // The loop appends seven zero records, and take(6) below then sends exactly six records,
        // with user records first. Example: two user records are followed by four zero records;
        // eight user records are cut to the first six.
        var index = 0
        while (true) {
            val build = PbApi.hf_record_t.newBuilder()
                .setMAllDays(0)
                .setMPeriodDays(0)
                .setMStartPeriod(0).build()
            record.add(build)

            if (++index > 6) {
                break
            }

        }
        LogUtils.d(TAG, "发送 startTask  womenHealthConfig:" + womenHealthConfig)
        // Bits 0 to 4 hold the five switches, and bit 31 holds menstrual end. With prediction and
        // menstrual end both on, the value is 1 or 0x80000000 = 0x80000001, a negative Int.
        var openFlag = if (womenHealthConfig.isIntelligentPrediction) 1 else 0
        if (womenHealthConfig.isPeriodStart) openFlag = openFlag or 2
        if (womenHealthConfig.isPeriodEnd) openFlag = openFlag or 4
        if (womenHealthConfig.isPregnancyStart) openFlag = openFlag or 8
        if (womenHealthConfig.isPregnancyEnd) openFlag = openFlag or 16
        if (womenHealthConfig.isMenstrualEnd) openFlag = openFlag or 0x80000000.toInt()
        val femaleHealthInfo = PbApi.female_health_t.newBuilder()
            .setOpenFlag(openFlag)
            .setStartPeriod(womenHealthConfig.startPeriod)
            .setPeriodDays(womenHealthConfig.periodDays)
            .setAllDays(womenHealthConfig.allDays)
            .addAllRecord(record.take(6))
            .setMNowStartPeriod(womenHealthConfig.mNowStartPeriod)
            .setMNowPeriodDays(womenHealthConfig.mNowPeriodDays)
            .setMNowAllDays(womenHealthConfig.mNowAllDays)
            .setMNonStartPeriod(womenHealthConfig.mNonStartPeriod)
            .setMNonPeriodDays(womenHealthConfig.mNonPeriodDays)
            .setMNonAllDays(womenHealthConfig.mNonAllDays)
            .build()
        // 打包命令
        val cmdPack = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_FEMALE_INFO)
            .setFemaleHealth(femaleHealthInfo)
            .build()
        LogUtils.d(TAG, "发送 startTask  setOpenFlag:${java.lang.Integer.toBinaryString(openFlag)} setWomenHealthConfig ==$femaleHealthInfo")
        writeCmd(cmdPack.toByteArray())
    }

    /**
     * When there is no command, the result goes to callback; otherwise it goes to mCmdConfigure's
     * result callback. If the chosen callback is null, the result is dropped.
     */
    override fun dispatchResult(result: TaskResult) {
        if (command == null) {
            callback?.onTaskResultCallback(result)
        } else {
            mCmdConfigure.mResultCallback?.onTaskResultCallback(result)
        }

    }
}
