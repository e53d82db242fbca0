/*
 * Wires each row of the filter popup so that a click on its text runs the permission chain for
 * that row's key and then closes the popup. SportFragmentHomePopClosure2x1 installs it as the
 * adapter's bind listener. invoke forwards to bindFilterItem, which reads the row's KeyValueParam.
 * handleFilterClick then chooses the flow: key "1" checks location and then Bluetooth before
 * openDevice(0), and key "2" checks only Bluetooth before openDevice(1).
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.view.View
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import app.resources.StringIds
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.databinding.CommonDailyManageFilterPopItemBinding
import com.caldatro.lib_common.permission.PermissionHelper

class HomePopFilterItemBinder(
    private val fragment: SportFragment,
    private val window: PopupWindow,
) : (ViewDataBinding) -> Unit {
    override fun invoke(viewBinding: ViewDataBinding) {
        bindFilterItem(viewBinding)
    }

    fun bindFilterItem(viewBinding: ViewDataBinding) {
        // Precondition: the row must use the filter pop item layout with its item variable set, or
        // the cast or the !! throws.
        val binding = viewBinding as CommonDailyManageFilterPopItemBinding
        val item = binding.item!!
        binding.text.setOnClickListener {
            handleFilterClick(item, fragment, window, it)
        }
    }

    companion object {
        fun handleFilterClick(
            item: KeyValueParam,
            fragment: SportFragment,
            pop: PopupWindow,
            view: View,
        ) {
            // Any key other than "1" or "2" starts no check and only reaches the dismiss below.
            when (item.key) {
                "1" -> {
                    // The Bluetooth check is nested in the location callback, so it starts only
                    // once that callback runs.
                    PermissionHelper.checkLocationPermission(
                        activity = fragment.requireActivity(),
                        confirm = {
                            PermissionHelper.checkBlePermission(
                                activity = fragment.requireActivity(),
                                confirm = HomePopOpenDeviceOff(fragment),
                                msg = fragment.getString(StringIds.common_background_location_search_device_content),
                            )
                        },
                    )
                }

                "2" -> {
                    PermissionHelper.checkBlePermission(
                        activity = fragment.requireActivity(),
                        confirm = { fragment.openDevice(1) },
                        msg = fragment.getString(StringIds.common_background_location_search_device_content),
                    )
                }
            }
            // Runs for every key, unmatched ones included, so the popup closes whichever row was
            // clicked.
            pop.dismiss()
        }
    }
}
