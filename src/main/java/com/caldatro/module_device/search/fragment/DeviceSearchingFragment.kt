/*
 * Fills the device-searching screen's title and tip from the model detail kept in the
 * activity-scoped search view model, choosing the strings by device type when the view is built.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import app.resources3.LayoutIds
import app.resources3.StringResources
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.databinding.DeviceFragmentSearchIngBinding
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel
import com.brarivia.lib_base.ui.BaseFragment

class DeviceSearchingFragment : BaseFragment(LayoutIds.device_fragment_search_ing) {
    val mBinder: DeviceFragmentSearchIngBinding by viewBinding(DeviceFragmentSearchIngBinding::bind)
    /**
     * Scoped to the activity, so this fragment sees the same selected model as any other fragment
     * of that activity.
     */
    val viewModel by activityViewModels<DeviceSearchViewModel>()

    override fun initView() {
        // When this is null, or its type is neither WATCH nor SCALES, the layout's own text stays
        // unchanged.
        val detail = viewModel.selectedModelDetail()
        // Searching tips depend on the kind of device being searched for
        when (detail?.deviceType) {
            "WATCH" -> {
                mBinder.tvSearchIngTitle.setText(StringResources.device_device_searching_tip1)
                mBinder.tvSearchIngTip.setText(StringResources.device_device_searching_tip2)
            }
            "SCALES" -> {
                mBinder.tvSearchIngTitle.setText(StringResources.device_device_searching_tip5)
                mBinder.tvSearchIngTip.setText(StringResources.device_device_searching_tip6)
            }
            else -> {}
        }
    }
}
