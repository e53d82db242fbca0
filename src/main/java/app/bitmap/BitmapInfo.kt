/*
 * Decoded picture with its drawing offset; isBg defaults to false.
 */
package app.bitmap

import android.graphics.Bitmap

data class BitmapInfo(
    val xOff: Int,
    val yOff: Int,
    val bitmap: Bitmap,
    val isBg: Boolean = false
)
