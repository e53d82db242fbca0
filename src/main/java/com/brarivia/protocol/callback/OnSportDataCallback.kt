/*
 * Single-method listener delivering one WatchSportData object per call.
 */
package com.brarivia.protocol.callback

import com.brarivia.protocol.data.bean.WatchSportData

interface OnSportDataCallback {
    fun onSportDataChanged(sportData: WatchSportData)
}
