// Stand-in for zxing-lite 1.x (com.github.jenly1314:zxing-lite), which Maven Central does not serve.
// A JVM has no camera: decoded text is handed in through onResult and goes to the callback.
package com.king.zxing

import androidx.fragment.app.Fragment

open class CaptureHelper(val fragment: Fragment, private val callback: OnCaptureCallback) {
    var isPlayBeep = true
        private set
    var isVibrate = true
        private set

    fun playBeep(playBeep: Boolean): CaptureHelper {
        isPlayBeep = playBeep
        return this
    }

    fun vibrate(vibrate: Boolean): CaptureHelper {
        isVibrate = vibrate
        return this
    }

    /** Hands one decoded code to the callback; returns whether the callback handled it. */
    fun onResult(result: String): Boolean = callback.onResultCallback(result)
}
