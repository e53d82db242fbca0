package app.log

class ByteReader {
    companion object{
        /**
         * 读取无符号短整型数据
         * */
        @JvmStatic
        fun readUnsignedShort(byteArray: ByteArray):Int{
            // Big-endian: byte 0 is the high byte; masking with 0xFF stops sign extension, so the
            // result is 0..65535.
            val firstByte = (byteArray[0].toInt() and 0xFF) shl 8
            val lastByte = (byteArray[1].toInt() and 0xFF)
            return firstByte or lastByte
        }



        /**
         * 读取无符号整型数据
         * */
        @JvmStatic
        fun readUnsignedInt(byteArray: ByteArray): Long {
            // The shift into bit 31 makes the Int negative for bytes of 0x80 and up, and toLong
            // keeps that sign, so the result is masked to 32 bits.
            val byte1 = (byteArray[0].toInt() and 0xFF) shl 24
            val byte2 = (byteArray[1].toInt() and 0xFF) shl 16
            val byte3 = (byteArray[2].toInt() and 0xFF) shl 8
            val byte4 = (byteArray[3].toInt() and 0xFF)

            return (byte1 or byte2 or byte3 or byte4).toLong() and 0xFFFFFFFFL
        }

        /**
         * 读取有符号短整型数据
         * */
        fun readSignedShort(byteArray: ByteArray): Int {
            // Byte 0 is left unmasked so its sign carries into the result, giving -32768..32767.
            val firstByte = byteArray[0].toInt() shl 8
            val lastByte = byteArray[1].toInt() and 0xFF

            return firstByte or lastByte
        }

    }
}
