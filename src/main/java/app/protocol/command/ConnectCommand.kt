package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the watch's device info (battery, versions, language pack); runs GetDeviceInfoTask.
 */
class ConnectCommand : Command() {
    override val cmdId: Int get() = 131074
}
