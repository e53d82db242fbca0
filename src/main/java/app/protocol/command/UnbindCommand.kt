package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the alarms stored on the watch; runs SyncAlarmDataTask.
 */
class UnbindCommand : Command() {
    override val cmdId: Int get() = 131171
}
