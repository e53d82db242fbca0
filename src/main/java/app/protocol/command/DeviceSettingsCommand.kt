/*
 * Groups eight setting commands into one object under command id 131142. Each field starts from
 * its own defaults and can be replaced by assignment.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.SwitcherType
import com.brarivia.protocol.data.bean.DeviceParams

/**
 * 设置命令
 */
class DeviceSettingsCommand : Command() {
    var clockSetting: ReminderCommand = ReminderCommand()
    var switchSetting: SwitchCommand = SwitchCommand()
    /**
     * DeviceParams is built here with no arguments, so this default holds a new instance.
     */
    var deviceParamsSetting: DeviceParamsCommand = DeviceParamsCommand(DeviceParams())
    /**
     * Unlike the other fields, this default passes explicit arguments: the APP_NOTIFY_MSG type
     * with value 1.
     */
    var switcherSetting: SwitcherCommand = SwitcherCommand(SwitcherType.APP_NOTIFY_MSG, 1)
    var alarmSchedule: AlarmScheduleCommand = AlarmScheduleCommand()
    var countSetting: CountCommand = CountCommand()
    var levelSetting: LevelCommand = LevelCommand()
    var sizeSetting: SizeCommand = SizeCommand()

    override val cmdId: Int get() = 131142
}
