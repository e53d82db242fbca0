/*
 * Little-endian writers: 0x12345678 is written as 78 56 34 12, and writeShortLe keeps only the low
 * two bytes.
 */
package app.stream

import java.io.DataOutput

fun DataOutput.writeIntLe(value: Int) {
    write((value shr 0) and 255)
    write((value shr 8) and 255)
    write((value shr 16) and 255)
    write((value shr 24) and 255)
}

fun DataOutput.writeShortLe(value: Int) {
    write((value shr 0) and 255)
    write((value shr 8) and 255)
}
