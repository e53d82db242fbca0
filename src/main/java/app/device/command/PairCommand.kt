/*
 * Sends the command with id 0x10001 as three bytes: 0x01, firstValue, secondValue; the defaults
 * give [01,01,01].
 */
package app.device.command

import com.brarivia.protocol.base.Command

/**
 *
 * @Description 配对命令
 */
class PairCommand(val firstValue: Int = 1, val secondValue: Int = 1) : Command() {
    override val cmdId: Int get() = 0x10001


    override val data: ByteArray get() =
        byteArrayOf(0x01.toByte(), firstValue.toByte(), secondValue.toByte())
}
