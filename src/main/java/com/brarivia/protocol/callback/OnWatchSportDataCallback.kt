/*
 * Single-method listener delivering a batch of SportData records as one list.
 */
package com.brarivia.protocol.callback

import com.brarivia.protocol.data.bean.SportData

interface OnWatchSportDataCallback {
    fun onReceiverWatchSportData(data: List<SportData>)
}
