package app.log

import java.util.zip.CRC32

/** A stable hash of a byte array, the same on every run for the same bytes. */
object BytesHashUtil {

    /** CRC-32 of [bytes] as a non-negative value. */
    @JvmStatic
    fun hash(bytes: ByteArray): Long {
        val crc = CRC32()
        crc.update(bytes)
        return crc.value
    }
}
