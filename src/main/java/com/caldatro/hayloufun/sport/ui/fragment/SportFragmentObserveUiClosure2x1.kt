/*
 * Observer that copies a non-null total's totalDistance into walkDistance and maxDistance into
 * walkTotal. Null leaves both as they were, and no icon is refreshed.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import com.caldatro.lib_service.bean.SportRecordTotal

class SportFragmentObserveUiClosure2x1(
    private val fragment: SportFragment,
) : (SportRecordTotal?) -> Unit {
    override fun invoke(total: SportRecordTotal?) {
        updateSecondaryTotals(total)
    }

    fun updateSecondaryTotals(total: SportRecordTotal?) {
        total?.let {
            fragment.walkDistance = it.totalDistance
            fragment.walkTotal = it.maxDistance
        }
    }
}
