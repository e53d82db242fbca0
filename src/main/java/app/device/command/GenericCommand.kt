/*
 * Command whose id defaults to 0x10032 but can be set per instance; its payload is empty.
 */
package app.device.command

import com.brarivia.protocol.base.Command

/**
 *
 * @Description 这是个通用默认命令
 */
class GenericCommand(override val cmdId: Int = 0x10032) : Command() {

    override val data: ByteArray get() = ByteArray(0)
}
