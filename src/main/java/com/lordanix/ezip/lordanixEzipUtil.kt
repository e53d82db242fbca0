package com.lordanix.ezip

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.FileOutputStream

/**
 * Image conversion for Lordanix dial bins: an encoded picture becomes the pixel data the watch
 * draws, in the colour format asked for.
 */
@Suppress("ClassName")
object lordanixEzipUtil {

    /**
     * Decodes [png] and returns its pixels row by row in [colorType] ("rgb565", "rgb888" or
     * "argb8888"), little-endian. Empty when the bytes are no image.
     */
    @JvmStatic
    fun pngToEzip(png: ByteArray, colorType: String, alpha: Int, binType: Int): ByteArray {
        val bitmap = BitmapFactory.decodeByteArray(png, 0, png.size) ?: return ByteArray(0)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val bytesPerPixel = when (colorType) {
            "rgb565" -> 2
            "argb8888" -> 4
            else -> 3
        }
        val out = ByteArray(pixels.size * bytesPerPixel)
        var i = 0
        for (p in pixels) {
            val r = (p shr 16) and 0xFF
            val g = (p shr 8) and 0xFF
            val b = p and 0xFF
            when (bytesPerPixel) {
                2 -> {
                    val v = ((r shr 3) shl 11) or ((g shr 2) shl 5) or (b shr 3)
                    out[i++] = v.toByte()
                    out[i++] = (v shr 8).toByte()
                }
                else -> {
                    out[i++] = b.toByte()
                    out[i++] = g.toByte()
                    out[i++] = r.toByte()
                    if (bytesPerPixel == 4) out[i++] = (p ushr 24).toByte()
                }
            }
        }
        return out
    }

    /** Re-encodes the picture at [srcPath] as a PNG at [pngPath]; false when it can't be read. */
    @JvmStatic
    fun jpgToPng(srcPath: String, pngPath: String): Boolean {
        val bitmap = BitmapFactory.decodeFile(srcPath) ?: return false
        FileOutputStream(pngPath).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return true
    }
}
