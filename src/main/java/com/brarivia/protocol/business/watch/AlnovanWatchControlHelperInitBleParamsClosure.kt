/*
 * Packs the start-up settings from an InitBleRequest (app and phone details, the 24-hour clock
 * flag, screen-on time, sport targets, distance unit, heart-rate sampling interval and heart-rate
 * limits) into one DeviceSettingsCommand and sends it on the helper's connection. It runs as a
 * producer block. The scope goes to helper.createCommonConfigure, and the result is attached to
 * the command before sending. The block then suspends in awaitClose until the scope is closed.
 */
package com.brarivia.protocol.business.watch

import app.protocol.command.AlarmScheduleCommand
import app.protocol.command.CountCommand
import app.protocol.command.DeviceParamsCommand
import app.protocol.command.DeviceSettingsCommand
import app.protocol.command.LevelCommand
import app.protocol.command.ReminderCommand
import app.protocol.command.SizeCommand
import app.protocol.command.SwitchCommand
import app.protocol.command.SwitcherCommand
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.business.bean.request.InitBleRequest
import com.brarivia.protocol.data.SwitcherType
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperInitBleParamsClosure(private val request: InitBleRequest,
                            private val helper: AlnovanWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend operator fun invoke(scope: ProducerScope<Any>) {
        val reminder = ReminderCommand(
            request.appInfo.phoneLanguage,
            request.appInfo.mobileModel,
            request.appInfo.sysVersion,
            request.appInfo.appVersion
        )
        // True only for TimeFormat.DAY_24H; every other format sends false.
        val switchCommand = SwitchCommand(request.timeFormat == TimeFormat.DAY_24H)
        val params = DeviceParams(brightenScreenTime = request.brightTimeSecond)
        val deviceParamsCommand = DeviceParamsCommand(params)
        // App message notifications are switched on with the fixed value 1, whatever the request
        // holds.
        val switcherCommand = SwitcherCommand(SwitcherType.APP_NOTIFY_MSG, 1)
        // The first argument is always false; only the four sport targets come from the request.
        val alarmSchedule = AlarmScheduleCommand(
            false,
            request.sportTarget.targetSteps,
            request.sportTarget.targetDistance,
            request.sportTarget.targetCal,
            request.sportTarget.targetActiveDuration
        )
        val countCommand = CountCommand(request.distanceFormat.value)
        val levelCommand = LevelCommand(request.setHeartCollectInternal)
        val sizeCommand = SizeCommand(request.heartWarning.minHeart, request.heartWarning.maxiHeart)
        // All initial settings are bundled into one command
        val deviceSettingsCommand = DeviceSettingsCommand()
        deviceSettingsCommand.clockSetting = reminder
        deviceSettingsCommand.switchSetting = switchCommand
        deviceSettingsCommand.deviceParamsSetting = deviceParamsCommand
        deviceSettingsCommand.switcherSetting = switcherCommand
        deviceSettingsCommand.alarmSchedule = alarmSchedule
        deviceSettingsCommand.countSetting = countCommand
        deviceSettingsCommand.levelSetting = levelCommand
        deviceSettingsCommand.sizeSetting = sizeCommand
        deviceSettingsCommand.cmdConfigure = helper.createCommonConfigure<Any>(scope)
        // With a null connection nothing is sent, yet the block still waits in awaitClose.
        helper.connection?.sendCommand(deviceSettingsCommand)
        // InitBleParamsNoop runs on close and does nothing.
        scope.awaitClose(InitBleParamsNoop)

    }
}
