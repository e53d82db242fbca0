/*
 * Single-method listener with no arguments, so each call carries only the event itself.
 */
package com.brarivia.protocol.callback

interface OnMuteCallPhoneCallback {
    fun onMuteCallPhone()
}
