/*
 * Sends the command with id 0x10022 as two bytes: 0x18 followed by the low 8 bits of the measure
 * model's value.
 */
package app.device.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.HeartMeasureModel

/**
 *
 * @Description 心跳测量模式设置
 */
class HeartMeasureCommand(val measureModel: HeartMeasureModel) : Command() {
    override val cmdId: Int get() = 0x10022

    override val data: ByteArray get() = byteArrayOf(0x18.toByte(), measureModel.value.toByte())

}
