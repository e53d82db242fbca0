/*
 * Open base class that holds a typed byte payload and a timestamp. PlateBigDataCommand extends it
 * and adds a plate id.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.alnovan.bean.BigDataType

/**
 * 大数据命令
 */
open class BigDataCommand(
    val bigDataType: BigDataType,
    val timestamp: Long,
    val fileBytes: ByteArray
) : Command() {
    override val cmdId: Int get() = 131124
}
