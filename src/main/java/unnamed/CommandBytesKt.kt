/*
 * Packs ints into bytes, keeping each value's low eight bits, so 0x81 is stored as -127.
 */
package unnamed

fun toBytes(vararg  ints: Int): ByteArray {
    val bytes = ByteArray(ints.size)
    for (i in ints.indices) {
        bytes[i] = ints[i].toByte()
    }
    return bytes
}
