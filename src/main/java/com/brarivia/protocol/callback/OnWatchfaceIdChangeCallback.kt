/*
 * Single-method listener whose watchfaceId parameter carries a whole DialInfo object, not a
 * numeric id.
 */
package com.brarivia.protocol.callback

import com.brarivia.protocol.data.bean.DialInfo

interface OnWatchfaceIdChangeCallback {
    fun onWatchfaceIdChange(watchfaceId: DialInfo)
}
