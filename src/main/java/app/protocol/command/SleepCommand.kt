package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the medicine reminders stored on the watch; runs SyncMedicineReminderTask.
 */
class SleepCommand : Command() {
    override val cmdId: Int get() = 131177
}
