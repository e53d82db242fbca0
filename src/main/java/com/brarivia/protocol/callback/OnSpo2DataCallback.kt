/*
 * Single-method listener delivering one RealSpo2 reading per call.
 */
package com.brarivia.protocol.callback

import com.brarivia.protocol.data.bean.RealSpo2

interface OnSpo2DataCallback {

    /**
     * 血氧监测回调
     */
    fun onSpo2DataChanged(realSpo2: RealSpo2)
}
