/*
 * Extends BigDataCommand with a plate id and keeps the base's command id, 131124, unchanged.
 */
package app.protocol.command

import com.brarivia.protocol.alnovan.bean.BigDataType

/**
 * 表盘大数据命令
 */
class PlateBigDataCommand(
    bigDataType: BigDataType,
    timestamp: Long,
    fileBytes: ByteArray,
    val plateId: String
) : BigDataCommand(bigDataType, timestamp, fileBytes) {
    override val cmdId: Int get() = 131124
}
