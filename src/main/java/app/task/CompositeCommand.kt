package app.task

import app.core.protocol.control.BleConfig
import com.brarivia.protocol.base.Command

/**
 * Several commands sent as one: a GroupCmdTask runs them one after another through the
 * connection ([config]) that queued the group.
 */
open class CompositeCommand(val commands: List<Command>) : Command() {
    var config: BleConfig? = null

    override val cmdId: Int get() = GROUP_CMD_ID

    companion object {
        /** Id of a group; no single watch task uses it. */
        const val GROUP_CMD_ID = 0x2FFFF
    }
}
