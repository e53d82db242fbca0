/*
 * Unpacks a raw configuration block into a swsn_info_t message and writes it as a
 * CMD_SWSN_SET_DATA_INFO command; a reply from the device only marks the task succeeded. The byte
 * layout is fixed: project number, default language, four language-switch bytes, four
 * function-switch bytes, then six SN bytes.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.RawDataCommand
import app.alarm.ByteUtil
import com.google.protobuf.ByteString
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t.CMD_SWSN_SET_DATA_INFO
import protocol.PbApi.swsn_info_t

class SetDeviceSnTask : AlnovanCmdTask() {

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        succeedTask(cmdId)
    }

    override fun startTask() {
        super.startTask()
        val cmd = command ?: return failTask(cmdId, Throwable(""))
        if (cmd !is RawDataCommand) return failTask(cmdId, Throwable(""))
        val snConfig = cmd.data
        val handleSize = 6
        val langSize = 4
        val funSize = 4
        /**
         * byte[0]:项目编号
         * byte[1]:默认显示的语言
         * byte[2,5]:选择支持的语言
         * byte[6,9]:功能开关
         * byte[10,15] :  SN
         */
        val buffer = snConfig
        // Masking with 0xFF reads the byte as unsigned, so 0xFF becomes 255 rather than -1.
        val projNo = buffer[0].toInt().and(0XFF)
        val defaultLang = buffer[1].toInt().and(0XFF)
        val fontVersion = ByteArray(langSize)
        val fwVersion = ByteArray(funSize)
        val projVersion = ByteArray(handleSize)
        // The data must hold at least 16 bytes; a shorter array makes System.arraycopy throw
        // before any command is sent.
        System.arraycopy(buffer, 2, fontVersion, 0, langSize)
        System.arraycopy(buffer, 6, fwVersion, 0, funSize)
        System.arraycopy(buffer, 10, projVersion, 0, handleSize)
        // Whatever the variable names say, bytes 10-15 become the SN, bytes 6-9 the function
        // switch and bytes 2-5 the language switch.
        val swsnInfo = swsn_info_t.newBuilder()
            .setSwsn(ByteString.copyFrom(projVersion))
            //功能开关
            .setFuncSwitch(ByteUtil.bytesToIntBigEndian(fwVersion))
            //UI语言切换
            .setLangsSwitch(ByteUtil.bytesToIntBigEndian(fontVersion))
            //系统默认语言
            .setDefaultLang(defaultLang)
            //项目编号
            .setProjectNum(projNo)
            .build()
        val bytes: ByteArray =
            newCmdBuilder().setCmd(CMD_SWSN_SET_DATA_INFO).setSwsnInfo(swsnInfo).build().toByteArray()
        writeCmd(bytes)
    }
}
