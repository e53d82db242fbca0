package app.log

import java.util.zip.CRC32

/** A stable hash of a byte array, the same on every run for the same bytes. */
object BytesHashUtil {

    /**
     * CRC-32 of [bytes] reduced below 10000: DIY dial ids are 20000 plus this, written in hex, and
     * the watch link reads them as an Int and takes those from 30000 up as no DIY id.
     */
    @JvmStatic
    fun hash(bytes: ByteArray): Long {
        val crc = CRC32()
        crc.update(bytes)
        return crc.value % 10000
    }
}
