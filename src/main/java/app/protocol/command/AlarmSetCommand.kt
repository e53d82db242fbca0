package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the drink reminders stored on the watch; runs SyncDrinkReminderTask.
 */
class AlarmSetCommand : Command() {
    override val cmdId: Int get() = 131175
}
