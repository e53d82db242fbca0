package app.common.core.log.codec

/** Turns the face data string a watch-face config carries into the bytes handed to the next command. */
object FaceDataEncoder {
    /** The UTF-8 bytes of [faceData]; empty when there is none. */
    fun encode(faceData: String?): ByteArray = faceData?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
}
