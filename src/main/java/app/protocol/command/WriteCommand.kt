package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Reads the women's health settings from the watch; runs GetWomenHealthConfigTask.
 */
class WriteCommand : Command() {
    override val cmdId: Int get() = 131186
}
