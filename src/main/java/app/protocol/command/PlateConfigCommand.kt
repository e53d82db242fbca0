package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the watch face size, shape and id; runs GetPlateConfigTask.
 */
class PlateConfigCommand : Command() {
    override val cmdId: Int get() = 131154
}
