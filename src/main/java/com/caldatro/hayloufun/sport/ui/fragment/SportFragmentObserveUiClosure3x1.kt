/*
 * Observer that copies a non-null total's totalDistance into rideDistance and maxDistance into
 * rideTotal. Null leaves both as they were, and no icon is refreshed.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import com.caldatro.lib_service.bean.SportRecordTotal

class SportFragmentObserveUiClosure3x1(
    private val fragment: SportFragment,
) : (SportRecordTotal?) -> Unit {
    override fun invoke(total: SportRecordTotal?) {
        updateTertiaryTotals(total)
    }

    fun updateTertiaryTotals(total: SportRecordTotal?) {
        total?.let {
            fragment.rideDistance = it.totalDistance
            fragment.rideTotal = it.maxDistance
        }
    }
}
