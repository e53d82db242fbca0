/*
 * Collects the recent dial plates and rebuilds the fragment's recent-dial list and selection from
 * them. When plates exist, it shows the list, keeps at most the first 10 as DialDetail items and
 * copies them into allDials. It then reselects the dial that matches the watch's current face id.
 * When there are none, it shows the empty layout, clears the preview and selects a default plate
 * instead. Both branches leave recentDials, allDials and the adapter holding the same list.
 */
package com.caldatro.module_device.dial.ui

import android.view.View
import app.view.util.hideView
import app.view.util.showView
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.RecentDialPlate
import com.caldatro.module_device.dial.viewmodel.DiyWatchFaceViewModel
import com.caldatro.module_device.entity.toDialDetail
import kotlinx.coroutines.flow.FlowCollector

class LoadRecentDialPlateCollector(private val fragment: DialDiyFragment) : FlowCollector<List<RecentDialPlate>> {
    override suspend fun emit(value: List<RecentDialPlate>) {
        // Cleared first so that the empty branch publishes an empty list and no stale entries
        // survive a new emission.
        fragment.recentDials.clear()
        if (value.isNotEmpty()) {
            fragment.mBinding.emptyLayout.hideView()
            fragment.mBinding.customRecycler.showView()
            fragment.mBinding.opeText.visibility = View.VISIBLE
            // Caps the list at ten; for example, 15 plates keep indices 0 to 9, while 7 plates
            // pass through unchanged.
            val items = if (value.size > 10) {
                value.subList(0, 10)
            } else {
                value
            }
            val details = items.map { plate ->
                plate.toDialDetail()
            }
            fragment.recentDials.addAll(details)
            fragment.recentSelection.setSelectable(true)
            fragment.recentDialAdapter.items = fragment.recentDials
            fragment.recentDialAdapter.notifyDataSetChanged()
            fragment.allDials.clear()
            fragment.allDials.addAll(fragment.recentDials)

            val currentPlateId = WatchDataHelper.currentWatchFaceIdObserver.value
            fragment.viewModel.getDefaultRecentDialPlate()
            // Fall back to the first recent dial when the current id is one of the saved plate ids
            val selectedDial = details.firstOrNull { it.plateId == currentPlateId }
                ?: DiyWatchFaceViewModel.savedNoSelectPlateId?.let { noSelectId ->
                    if (details.isNotEmpty() && noSelectId.indexOf(currentPlateId) >= 0) {
                        details[0]
                    } else {
                        null
                    }
                }

            // When no dial matches, this code leaves the existing selection and config as they
            // are.
            if (selectedDial != null) {
                fragment.selectDialWithColor(selectedDial, selectedDial.otherConfig?.fontColor, 0)
                selectedDial.otherConfig?.let { config ->
                    fragment.viewModel.changeConfig(config)
                }
            }
        } else {
            fragment.mBinding.emptyLayout.showView()
            fragment.mBinding.customRecycler.hideView()
            fragment.mBinding.opeText.visibility = View.INVISIBLE
            fragment.viewModel.previewPath = ""
            fragment.viewModel.previewBitmap.value = null
            // The default plate is selected with a fixed plate id, but it is not added to
            // recentDials.
            val defaultPlate = fragment.viewModel.getDefaultRecentDialPlate().toDialDetail().apply {
                plateId = "20000"
            }
            fragment.selectStyleDial(defaultPlate, 0)
            fragment.recentSelection.setSelectable(true)
            fragment.allDials.clear()
            fragment.allDials.addAll(fragment.recentDials)
            fragment.recentDialAdapter.items = fragment.recentDials
            fragment.recentDialAdapter.notifyDataSetChanged()
        }
    }
}
