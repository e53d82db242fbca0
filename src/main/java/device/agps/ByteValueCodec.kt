package device.agps

object ByteValueCodec {
    /** The byte read as unsigned, 0..255. */
    @JvmStatic
    fun toUnsigned(value: Byte): Int = value.toInt() and 0xFF

    @JvmStatic
    fun toUnsignedInt(value: Byte): Int = toUnsigned(value)
}

/** The byte read as unsigned, 0..255. */
fun Byte.toUnsigned(): Int = ByteValueCodec.toUnsigned(this)
