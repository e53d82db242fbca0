/*
 * Shows a bound device's name, address and firmware version, and links two entries to other
 * screens. Name and address come from a serialized table passed in the fragment arguments. The
 * version comes from cached watch data, or, when that is empty, from device info collected from
 * the control helper inside the fragment's lifecycle scope.
 */
package com.caldatro.module_device.setting.fragment

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.databinding.DeviceAboutDeviceBinding
import com.brarivia.lib_base.ui.BaseFragment
import app.binding.viewBindingFragment
import app.resources3.LayoutIds
import app.resources3.StringResources

/*
* 关于设备
*/
class AboutDeviceFragment : BaseFragment(LayoutIds.device_about_device) {
    private val mBinder by viewBindingFragment(DeviceAboutDeviceBinding::bind)

    override fun initView() {
        arguments?.let {
            val table = it.getSerializable("BoundedDevice")
            // The unchecked cast throws if arguments exist but the "BoundedDevice" entry is absent
            // or of another type; null name or address fields show as empty text.
            val boundedDeviceTable = table as BoundedDeviceTable
            mBinder.deviceNameView.text = boundedDeviceTable.name ?: ""
            mBinder.bleAddrView.text = boundedDeviceTable.address ?: ""
        }
        lifecycleScope.launchWhenCreated {
            val fwVersion = WatchDataHelper.getWatchData().watchFwInfo.fwVersion
            if (!TextUtils.isEmpty(fwVersion)) {
                mBinder.softwareVersionView.text = fwVersion
            } else {
                // Cached version missing: wait for the watch to report it
                getControlHelper()?.getDeviceInfo()?.collect{
                    // Each emission overwrites the text; collecting suspends this coroutine until
                    // the flow ends or the lifecycle scope is cancelled.
                    mBinder.softwareVersionView.text = it.fwVersion
                }
            }
        }
        // Opens the open-source license screen inside the host activity, with the localized string
        // as its title argument.
        mBinder.opensourceView.setOnClickListener {
            HostActivity.startFragmentWithArgs(
                requireActivity(),
                DeviceOpenSourceFragment::class.java.canonicalName,
                getString(StringResources.device_open_source_license)
            )
        }
        // Navigates by the ARouter path string, so the target must be registered under exactly
        // this route.
        mBinder.sosView.setOnClickListener {
            ARouter.getInstance()
                .build("/device/DeviceSearchOtaActivity")
                .navigation()
        }
    }
}
