/*
 * Observer for one SportRecordTotal stream. A non-null total sets runDistance from totalDistance
 * and runTotal from maxDistance. The icon refresh for selectedPosition runs even when the total is
 * null.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import com.caldatro.lib_service.bean.SportRecordTotal

class SportFragmentObserveUiClosure1x1(
    private val fragment: SportFragment,
) : (SportRecordTotal?) -> Unit {
    override fun invoke(total: SportRecordTotal?) {
        updateTotalsAndRefresh(total)
    }

    fun updateTotalsAndRefresh(total: SportRecordTotal?) {
        total?.let {
            fragment.runDistance = it.totalDistance
            fragment.runTotal = it.maxDistance
        }
        fragment.updateSportIcon(fragment.selectedPosition)
    }
}
