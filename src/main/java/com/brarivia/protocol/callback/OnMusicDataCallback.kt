/*
 * Single-method listener that passes implementers one bare Int music code.
 */
package com.brarivia.protocol.callback

interface OnMusicDataCallback {
    fun onMusicDataChange(musicCode: Int)
}
