/*
 * Holds a typed byte payload and a timestamp under command id 131122. This id differs from
 * BigDataCommand's 131124.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.alnovan.bean.BigDataType

/**
 * 大数据分包命令
 */
class BigDataChunkCommand(
    val bigDataType: BigDataType,
    val timestamp: Long,
    val fileBytes: ByteArray
) : Command() {
    override val cmdId: Int get() = 131122
}
