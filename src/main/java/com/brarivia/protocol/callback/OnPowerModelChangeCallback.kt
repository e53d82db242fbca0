/*
 * Single-method listener that passes the powerSavingModel value as a bare Int.
 */
package com.brarivia.protocol.callback

interface OnPowerModelChangeCallback {
    /**
     * 省电模式
     */
    fun onPowerModelChange(powerSavingModel: Int)
}
