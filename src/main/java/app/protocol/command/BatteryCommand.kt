package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the watch's page switches (function config); runs GetWatchConfigTask.
 */
class BatteryCommand : Command() {
    override val cmdId: Int get() = 131152
}
