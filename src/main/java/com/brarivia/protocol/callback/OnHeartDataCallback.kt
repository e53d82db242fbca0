/*
 * Single-method listener delivering a RealHeart reading plus the isWatchMeasureData Boolean flag.
 */
package com.brarivia.protocol.callback

import com.brarivia.protocol.data.bean.RealHeart

interface OnHeartDataCallback {
    fun onHeartDataChange(isWatchMeasureData: Boolean, realHeart: RealHeart)
}
