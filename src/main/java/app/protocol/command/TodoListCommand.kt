package app.protocol.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.BleToDoBean

/**
 * Writes the to-do list to the watch; runs SetToDoTask.
 */
class TodoListCommand(val enabled: Boolean, val todos: List<BleToDoBean>) : Command() {
    override val cmdId: Int get() = 131184
}
