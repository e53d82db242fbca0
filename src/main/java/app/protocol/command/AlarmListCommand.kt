package app.protocol.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.AlarmBean

/**
 * Writes the alarm list (up to 8) to the watch; runs SetAlarmTask.
 */
class AlarmListCommand(val alarms: List<AlarmBean>?) : Command() {
    override val cmdId: Int get() = 131081
}
