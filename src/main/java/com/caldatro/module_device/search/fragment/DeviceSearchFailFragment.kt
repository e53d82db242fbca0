/*
 * Sets the search-failure message from the device type held in the activity-scoped
 * DeviceSearchViewModel. WATCH and SCALES each get their own tip string.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import app.resources3.LayoutIds
import app.resources3.StringResources
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.databinding.DeviceFragmentSearchFailBinding
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel
import com.brarivia.lib_base.ui.BaseFragment

class DeviceSearchFailFragment : BaseFragment(LayoutIds.device_fragment_search_fail) {

    private val mBinder by viewBinding(DeviceFragmentSearchFailBinding::bind)
    private val searchViewModel by activityViewModels<DeviceSearchViewModel>()

    override fun initView() {
        val type = searchViewModel.deviceModelDetail?.deviceType
        // Any other type, or a null deviceModelDetail, leaves the text as the layout defines it.
        when (type) {
            "WATCH" -> {
                mBinder.tvSearchFail.text = getString(StringResources.device_device_searching_tip3)
            }

            "SCALES" -> {
                mBinder.tvSearchFail.text = getString(StringResources.device_device_searching_tip4)
            }
        }
    }
}
