/*
 * Builds the command with id 0x10033, whose payload is always the fixed three bytes 0x81, 0x83,
 * 0x08.
 */
package app.device.command

import com.brarivia.protocol.base.Command
import unnamed.AGPSReadyCommond

/**
 *
 * @Description GPS快速定位命令
 */

class AgpsCommand(
    val aGPSReadyCommand: List<AGPSReadyCommond>,
    val aGpsPathList: List<List<String>>,
    val mode: Int
) : Command() {

    override val data: ByteArray get() = byteArrayOf(
        0x81.toByte(),
        0x83.toByte(),
        0x08
    )

    override val cmdId: Int get() = 0x10033
}
