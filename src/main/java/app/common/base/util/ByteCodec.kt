@file:JvmName("ByteCodec")

package app.common.base.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.util.zip.CRC32

/** The bitmap encoded as PNG; null when there is no bitmap. */
fun Bitmap?.bitmapToBytes(): ByteArray? {
    if (this == null) return null
    val out = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, out)
    return out.toByteArray()
}

/** CRC-32 of the bytes, as the dial bin's image slots record it. */
fun ByteArray.checksum(): Int {
    val crc = CRC32()
    crc.update(this)
    return crc.value.toInt()
}

/** The four bytes of this value, lowest first. */
fun Int.intToBytesLittleEndian(): ByteArray =
    byteArrayOf(toByte(), (this shr 8).toByte(), (this shr 16).toByte(), (this shr 24).toByte())

/** The value of the first four bytes, lowest first. */
fun ByteArray.bytesToIntLittleEndian(): Int =
    (this[0].toInt() and 0xFF) or ((this[1].toInt() and 0xFF) shl 8) or
        ((this[2].toInt() and 0xFF) shl 16) or ((this[3].toInt() and 0xFF) shl 24)
