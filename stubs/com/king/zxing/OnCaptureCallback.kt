// Stand-in for zxing-lite 1.x (com.github.jenly1314:zxing-lite), which Maven Central does not serve.
package com.king.zxing

/** Receives each decoded code; true means the result was handled. */
interface OnCaptureCallback {
    fun onResultCallback(result: String): Boolean
}
