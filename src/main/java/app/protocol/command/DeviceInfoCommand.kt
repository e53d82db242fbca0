package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the watch battery level; runs GetBatteryTask.
 */
class DeviceInfoCommand : Command() {
    override val cmdId: Int get() = 131105
}
