/*
 * Single-method listener delivering one RealStepData object per call.
 */
package com.brarivia.protocol.callback

import com.brarivia.protocol.data.bean.RealStepData

interface OnStepDataCallback {

    /**
     * 实时步数监测回调
     */
    fun onStepDataChanged(stepData: RealStepData)
}
