/*
 * Sends many device settings at once in a single CMD_SET_ALL_CONFIG_PARAM command built from a
 * DeviceSettingsCommand, and reads firmware details back from the reply. startTask stores the
 * command and creates one builder. sendAllConfig then has each add method set its sub-message, but
 * only when the matching setting is non-null, and writes the bytes with a timeout value of 10000L.
 * On timeout the same builder is rebuilt and resent. The reply's device info and do-not-disturb
 * flag become a DeviceFwInfo that is passed to handleSuccess.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.DeviceSettingsCommand
import app.alarm.ProtocolLog
import com.google.protobuf.ByteString
import com.brarivia.protocol.data.SwitcherType
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.getSwitchByteArray
import protocol.PbApi
import java.util.Locale

/**
 * 批量设置接口
 */
class SetInitParamsTask : AlnovanCmdTask() {

    companion object {}

    /**
     * Counts resends after timeouts; it is reset to 0 once the task gives up.
     */
    var retryCount = 0
    /**
     * Kept so that each resend reads the same settings.
     */
    var initCmd: DeviceSettingsCommand? = null
    /**
     * Created once in startTask and reused by every resend; setters overwrite earlier values, so a
     * resend carries the same fields.
     */
    var cmdBuilder: PbApi.hl_cmds.Builder? = null

    /**
     * With retryCount starting at 0, the first three timeouts each resend and the fourth hands
     * over to the base timeout, so the command goes out at most four times.
     */
    override fun timeoutTask(cmdId: Int) {
        if (retryCount < 3) {
            sendAllConfig()
            retryCount++
        } else {
            retryCount = 0
            super.timeoutTask(cmdId)
        }
    }

    override fun onCmdResponse(cmdId: Int, hlCmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        ProtocolLog.logDebugMessage("SetGroupCmdEvent", hlCmds.toString())
        // The task is succeeded on any reply, but handleSuccess runs only when the reply carries
        // device info.
        succeedTask(cmdId)
        var deviceInfo: DeviceFwInfo? = null
        if (hlCmds.hasRGetDeviceInfo()) {
            if (hlCmds.getRGetDeviceInfo() != null) {
                // 电量值的大小
                val info = hlCmds.getRGetDeviceInfo()
                // The battery value is clamped to 0..100, so 120 reads as 100 and -5 as 0; it is
                // only logged.
                val powerValue: Int = info.getMBattvalue().coerceIn(0, 100)
                // SD版本号
                val screenSize: Int = info.getMSdversion()
                // 项目编号
                val projectNo: String = decodeString(info.getMProjno().toByteArray(), "GB2312")
                // 软件版本号
                val softwareVersion: String = decodeString(info.getMFwversion().toByteArray(), "GB2312")
                // 字体的版本号
                val fontVersion: Int = info.getMFontversion()
                // UI的版本号
                val uiVersion: Int = info.getMUiversion()
                // 多国语言的版本号
                val langVersion: Int = info.getMLangversion()
                // 语言是否匹配
                val langIsRight: Int = info.getMLangIsRight()
                ProtocolLog.logDebugMessage(
                    "SetGroupCmdEvent",
                    String.format(
                        Locale.ENGLISH,
                        "pbVer is %1d, bat is %1d, proNo is %1s, fwVer is %1s, fontVer is %1d, uiVer is %1d, langVer is %1d",
                        screenSize, powerValue, projectNo, softwareVersion, fontVersion, uiVersion, langVersion
                    )
                )
                // DeviceFwInfo is built from the software version; the battery and SD values are
                // not stored in it.
                deviceInfo = DeviceFwInfo(softwareVersion)
                deviceInfo?.proNo = projectNo
                deviceInfo?.fontVersion = fontVersion
                deviceInfo?.uiVersion = uiVersion
                deviceInfo?.langVersion = langVersion
                deviceInfo?.hasMatchLanguage = langIsRight
            }
        }
        if (hlCmds.hasRGetDisturbEn()) {
            if (hlCmds.getRGetDisturbEn() != null) {
                // The do-not-disturb state is kept only if device info was present in the same
                // reply.
                if (deviceInfo != null) {
                    // 免打扰模式
                    val disturb: Int = hlCmds.getRGetDisturbEn().getMDisturbEn()
                    deviceInfo.deviceNoDisturbState = disturb
                }
            }
        }
        deviceInfo?.let {
            handleSuccess(it)
        }
    }

    override fun startTask() {
        super.startTask()
        val cmd = command ?: return failTask(cmdId, Throwable(""))
        if (cmd !is DeviceSettingsCommand) return failTask(cmdId, Throwable(""))
        initCmd = cmd

        cmdBuilder = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_ALL_CONFIG_PARAM)
        sendAllConfig()
    }

    fun sendAllConfig() {
        addPhoneInfo()
        addTimeFormat()
        addBrightTimes()
        addSyncSwitch()
        addSportTarget()
        addMetricInch()
        addPlaceholder()
        addHrDuration()
        addHrWarning()

        // cmdBuilder must already have been set by startTask; calling sendAllConfig before that
        // throws on the !! operator.
        val bytes = cmdBuilder!!.build().toByteArray()
        writeCmdWithTimeout(bytes, 10000L)
    }

    fun addTimeFormat() {
        val switchSetting = initCmd?.switchSetting
        if (switchSetting != null) {
            // An enabled switch setting sends format 0x01; otherwise 0x02 is sent.
            val timeFormat = when {
                switchSetting.enabled -> 0X01
                else -> 0X02
            }
            val setTimeFormat = PbApi.set_time_format_t.newBuilder().setMTimeFormat(timeFormat).build()
            cmdBuilder?.setSetTimeFormat(setTimeFormat)
        }
    }

    fun addSyncSwitch() {
        val switcherSetting = initCmd?.switcherSetting
        if (switcherSetting != null) {
            val type = switcherSetting.switchType
            // Any switch type other than APP_NOTIFY_MSG adds nothing to the command.
            if (type == SwitcherType.APP_NOTIFY_MSG) {
                //只设置APP_NOTIFY_MSG
                val switchByteArray = getSwitchByteArray(type, 1)
                val syncSwitch = PbApi.sync_switch_t.newBuilder().setMSwitchs(ByteString.copyFrom(switchByteArray)).build()
                cmdBuilder?.setSyncSwitch(syncSwitch)
            }
        }
    }

    fun addHrWarning() {
        val sizeSetting = initCmd?.sizeSetting
        if (sizeSetting != null) {
            // height is sent as the upper heart-rate limit and width as the lower one.
            val high = sizeSetting.height
            val low = sizeSetting.width
            val setHrWaring = PbApi.set_hr_warning_t.newBuilder()
                .setMHrLower(low)
                .setMHrUpper(high)
                .build()
            cmdBuilder?.setSetSetHrWarning(setHrWaring)
        }
    }

    /**
     * 发送手机信息
     */
    fun addPhoneInfo() {
        val clockSetting = initCmd?.clockSetting
        if (clockSetting != null) {
            // The clock setting's id is sent as the phone language; app and system versions are
            // sent as 0 and the phone model as 0x01.
            val language = clockSetting.id
            val syncPhoneInfo = PbApi.sync_phone_info_t.newBuilder()
                .setMAppversion(0)
                .setMSystemversion(0)
                .setMPhonemodel(0X01)
                .setMLanguage(language)
                .build()
            cmdBuilder?.setSyncPhoneInfo(syncPhoneInfo)
        }
    }

    fun addBrightTimes() {
        val brightTimeSetting = initCmd?.deviceParamsSetting
        if (brightTimeSetting != null) {
            val brightTime = brightTimeSetting.deviceParams.brightenScreenTime
            val setBrightTimes = PbApi.set_bright_times_t.newBuilder()
                .setMBrightTime(brightTime)
                .build()
            cmdBuilder?.setSetBrightTimes(setBrightTimes)
        }
    }

    /**
     * 设置公英制单位
     */
    fun addMetricInch() {
        val countSetting = initCmd?.countSetting
        if (countSetting != null) {

            // The setting's count is passed through unchanged as the metric/inch unit.
            val unit = countSetting.count
            val setDistanceUnit = PbApi.set_metric_inch_t.newBuilder()
                .setMMetricInch(unit)
                .build()
            cmdBuilder?.setSetMetricInch(setDistanceUnit)
        }
    }

    fun addHrDuration() {
        val levelSetting = initCmd?.levelSetting
        if (levelSetting !=null){
            // level is sent unchanged as the real-time heart-rate duration.
            val time = levelSetting.level
            val setRealTimer = PbApi.set_rtimehr_dur_t.newBuilder()
                .setMHrDuration(time)
                .build()
            cmdBuilder?.setSetHrDur(setRealTimer)
        }
    }

    fun addSportTarget() {
        val alarmSchedule = initCmd?.alarmSchedule
        if (alarmSchedule != null) {
            // alarmSchedule's fields are reused as targets: startHour is the step target,
            // startMinute the distance target and endHour the calorie target.
            val step = alarmSchedule.startHour
            val distance = alarmSchedule.startMinute
            val calory = alarmSchedule.endHour
            val sportTarget = PbApi.set_sport_target_t.newBuilder()
                .setMTargetCal(calory)
                .setMTargetStep(step)
                .setMTargetDis(distance)
                .build()
            cmdBuilder?.setSetSportTarget(sportTarget)
        }
    }

    fun addPlaceholder() {
    }
}
