/*
 * Fills the filter popup's list with the fragment's filter entries and wires each entry's text to
 * a device action. It is invoked with the popup's binding and window; a tap runs the permission
 * checks for that entry's key and closes the popup.
 */
package com.brivenor.module_mine.ui.fragment

import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldatro.lib_common.base.BaseAdapter
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.databinding.CommonDailyManageFilterPopBinding
import com.caldatro.lib_common.databinding.CommonDailyManageFilterPopItemBinding
import com.caldatro.lib_common.permission.PermissionHelper

import app.res.Layout
import app.lib.common.StringRes

class MineFragmentHomePopClosure2x1(
    private val fragment: MineFragment,
) : Function2<CommonDailyManageFilterPopBinding, PopupWindow, Unit> {

    override fun invoke(binding: CommonDailyManageFilterPopBinding, pop: PopupWindow) {
        setupFilterList(binding, pop)
    }

    private fun setupFilterList(
        binding: CommonDailyManageFilterPopBinding,
        pop: PopupWindow,
    ) {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        // The adapter draws from the fragment's filterSignList and view model, so the list shows
        // whatever those hold when the popup is set up.
        val adapter = BaseAdapter<KeyValueParam>(
            layoutId = Layout.common_daily_manage_filter_pop_item,
            viewModel = fragment.mineViewModel
        )
        adapter.submitList(fragment.filterSignList)
        adapter.setOnBindListener { binding ->
            val it = binding as CommonDailyManageFilterPopItemBinding
            // The item is set by data binding before this listener runs; a missing item throws
            // here.
            val param = it.item!!
            it.text.setOnClickListener { view -> handleFilterItemClick(param, pop, view) }
        }
        binding.recyclerView.adapter = adapter
    }

    private fun handleFilterItemClick(item: KeyValueParam, pop: PopupWindow, view: View) {
        // Key "1" needs background location and then Bluetooth permission before
        // openDeviceAction(0); key "2" needs only Bluetooth before openDeviceAction(1); any other
        // key only closes the popup.
        if(item.key == "1"){
           PermissionHelper.checkBgLocationPermission(
               fragment.requireActivity(),
               confirm = {
                   PermissionHelper.checkBlePermission(fragment.requireActivity(),
                       confirm = RequestDeviceActionZero(fragment),
                       msg = fragment.getString(StringRes.common_background_location_search_device_content)
                   )
               },
           )
        }else if(item.key == "2"){
            PermissionHelper.checkBlePermission(fragment.requireActivity(),
                confirm = { fragment.openDeviceAction(1) },
                msg = fragment.getString(StringRes.common_background_location_search_device_content))
        }
        // Closes the popup as soon as the checks start, without waiting for their outcome.
        pop.dismiss()
    }
}
