/*
 * Single-method listener delivering one RealStress reading per call.
 */
package com.brarivia.protocol.callback

import com.brarivia.protocol.data.bean.RealStress

interface OnStressDataCallback {
    fun onStressDataChanged(realStress: RealStress)
}
