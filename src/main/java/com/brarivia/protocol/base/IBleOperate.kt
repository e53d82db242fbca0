/*
 * Reads and writes a characteristic addressed by service and characteristic UUIDs.
 */
package com.brarivia.protocol.base

import java.util.UUID

interface IBleOperate {
    fun write(service: UUID, characte: UUID, values: ByteArray, delay:Long = 0, tag: String = "")
    fun read(service: UUID, characte: UUID)
}
