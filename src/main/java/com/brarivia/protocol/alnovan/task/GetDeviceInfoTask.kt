/*
 * Requests device information with CMD_GET_DEVICE_INFO for a ConnectCommand and resends it on
 * timeout. The reply becomes a DeviceFwInfo holding the firmware version, module name and the
 * font, UI and language versions, and the firmware version is also stored in AlnovanSPUtil. Any
 * response marks the task succeeded, but data is reported only when rGetDeviceInfo is present.
 */
package com.brarivia.protocol.alnovan.task

import com.brarivia.protocol.data.bean.DeviceFwInfo
import app.protocol.command.ConnectCommand
import com.brarivia.protocol.alnovan.util.AlnovanSPUtil
import app.alarm.ProtocolLog
import protocol.PbApi.hl_cmds
import java.util.Locale

class GetDeviceInfoTask : AlnovanCmdTask() {
    private var mRetryCount = 0

    override fun timeoutTask(cmdId: Int) {
        // Up to three resends happen, each with a fresh 10-second timeout. The fourth timeout is
        // handed to the base class.
        if (mRetryCount < 3) {
            // startTask() 会把重试次数清零，先记下新的次数
            val retryCount = mRetryCount + 1
            startTask()
            mRetryCount = retryCount
        } else {
            super.timeoutTask(cmdId)
        }
    }

    override fun startTask() {
        super.startTask()
        if (command !is ConnectCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        mRetryCount = 0

        val appCmd = newCmdBuilder().setCmd(hl_cmds.cmd_t.CMD_GET_DEVICE_INFO).build()
        writeCmdWithTimeout(appCmd.toByteArray(), 10000L)
    }

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        succeedTask(cmdId)
        if (hlCmds.hasRGetDeviceInfo() && hlCmds.rGetDeviceInfo != null) {
            val deviceInfo = hlCmds.rGetDeviceInfo
            var battery = deviceInfo.mBattvalue //电池电量

            // The value is clamped to 0..100, so -5 becomes 0 and 120 becomes 100. The clamped
            // value is only logged and is not put into DeviceFwInfo.
            battery = if (battery < 0) 0 else battery
            battery = if (battery > 100) 100 else battery

            // These fields arrive as byte strings and are turned into text by decodeString.
            val proNo = decodeString(deviceInfo.mProjno.toByteArray())         //手环模组名
            val fwVersion = decodeString(deviceInfo.mFwversion.toByteArray())  //固件版本号
            val fontVer = deviceInfo.mFontversion       //字库版本
            val uiVer = deviceInfo.mUiversion           //UI版本
            val langVer = deviceInfo.mLangversion       //语言包版本
            val lanIsRight = deviceInfo.mLangIsRight    //语言包和字库是否对应

            val message = String.format(Locale.ENGLISH, "bat is %1d, proNo is %1s, fwVer is %1s, fontVer is %1d, uiVer is %1d, langVer is %1d",
                    battery, proNo, fwVersion, fontVer, uiVer, langVer)
            ProtocolLog.logDebugMessage(TAG, message)
            AlnovanSPUtil.instance.firmwareVersion = fwVersion
            // A successful reply resets the count for any later run.
            mRetryCount = 0

            val data = DeviceFwInfo(fwVersion).apply {
                this.proNo = proNo
                this.fontVersion = fontVer
                this.uiVersion = uiVer
                this.langVersion = langVer
                this.hasMatchLanguage = lanIsRight
            }

            handleSuccess(data)
        }
    }

    override fun release() {
        super.release()
        mRetryCount = 0
    }

    companion object {
        private const val TAG = "GetDeviceInfoTask"
    }
}
