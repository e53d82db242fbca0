/*
 * Shows the paired watch's large icon on the common data setting screen, reading the icon URL from
 * the stored watch info when the view is set up.
 */
package com.caldatro.module_device.search.fragment

import app.binding.viewBindingFragment
import app.image.ImageLoader2
import app.resources3.LayoutIds
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.watchDefaultIconResId
import com.caldatro.module_device.databinding.DeviceFragmentCommonDataSettingBinding
import com.brarivia.lib_base.ui.BaseFragment

class DeviceDataSettingCommonFragment: BaseFragment( LayoutIds.device_fragment_common_data_setting) {
    private val binding by viewBindingFragment(bindBlock = DeviceFragmentCommonDataSettingBinding::bind)
    override fun initView() {
        loadWatchIcon()
    }

    private fun loadWatchIcon() {
        val watchIconEntity = WatchDataHelper.getWatchInfoData().watchIcon
        val iconUrl = watchIconEntity.largeIconUrl
        // Loads the URL into ivWatchIcon through ImageLoader2 and passes the shared default watch
        // icon resource along with it.
        ImageLoader2.loadWithSize(
            binding.ivWatchIcon,
            iconUrl,
            watchDefaultIconResId
        )
    }
}
