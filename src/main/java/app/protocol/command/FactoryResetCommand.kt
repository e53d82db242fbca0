package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the device SWSN info; runs SyncDeviceSnTask.
 */
class FactoryResetCommand : Command() {
    override val cmdId: Int get() = 131168
}
