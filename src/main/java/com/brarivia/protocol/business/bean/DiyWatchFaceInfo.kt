/*
 * Mutable holder for a custom watch face keyed by plateId; bitmaps and plate data start null, and
 * fontColorRes starts at -1.
 */
package com.brarivia.protocol.business.bean

import android.graphics.Bitmap

class DiyWatchFaceInfo(val plateId: String){
    var bgBitmap: Bitmap? = null
    var thumbBitmap : Bitmap? = null
    var fontColorRes = -1
    var sdVersion = 0
    var plateData: ByteArray? = null
}
