/*
 * Single-method listener delivering a SportTarget, the goal holder from this project's data
 * package.
 */
package com.brarivia.protocol.callback

import com.brarivia.protocol.data.SportTarget

interface OnSportTargetChangeCallback {
    fun onSportTargetChange(target: SportTarget)
}
