/*
 * Single-method listener delivering one WomenHealthConfig object per call.
 */
package com.brarivia.protocol.callback

import com.brarivia.protocol.data.bean.WomenHealthConfig

interface OnWatchWomanDataCallback {
    fun onReceiverWatchWomanData(data: WomenHealthConfig)
}
