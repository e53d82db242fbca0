package com.brarivia.protocol.business.bean.request

import com.brarivia.protocol.alnovan.bean.BigDataType

/**
 *
 * @param plateId [String?] UI表盘ID
 * @param dataType [BigDataType]
 * @param filePath [String] 文件路径
 * @param fileByteArray [ByteArray] 文件数据
 * @param mtuSize [Int] MTU 大小
 */
class SendPlateRequest(
    val dataType: BigDataType,
    val filePath: String = "",
    val fileByteArray: ByteArray = byteArrayOf(),
    val plateId: String? = null,
    var mtuSize: Int
)
