/*
 * Builds the command with id 0x10027, whose payload is always the two bytes 0x1A, 0x02.
 */
package app.device.command

import com.brarivia.protocol.base.Command

/**
 *
 * @Description 进入文件同步模式 指令
 */
class FileCommand(val fileId: Int, val fileData: ByteArray) : Command() {
    override val cmdId: Int get() = 0x10027

    override val data: ByteArray get() {

        return byteArrayOf(0x1A, 0x02)
    }
}
