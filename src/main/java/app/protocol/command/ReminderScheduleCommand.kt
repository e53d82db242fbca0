/*
 * Only the enabled flag is a constructor argument. Interval, active hours, auto-repeat and the
 * lunch window are set afterward as properties.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * 提醒总调度命令
 */
class ReminderScheduleCommand(
    var enabled: Boolean = true
) : Command() {
    /**
     * The defaults are a 60-minute interval, active hours from 09:00 to 21:00 and a lunch window
     * from 12:00 to 14:00.
     */
    var intervalMinutes: Int = 60
    var startTime: String = "09:00"
    var endTime: String = "21:00"
    var autoRepeat: Boolean = true
    var lunchStart: String = "12:00"
    var lunchEnd: String = "14:00"
    
    override val cmdId: Int get() = 131079
}
