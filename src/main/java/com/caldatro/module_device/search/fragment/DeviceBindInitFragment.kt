/*
 * Shows a white loading indicator with the syncing text while a device is being bound, and closes
 * the host activity once the shared bind view model reports a scan timeout or Bluetooth turns off.
 * The fragment never leaves this screen by itself: each exit path shows a toast and then finishes
 * the activity.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import app.binding.viewBindingFragment
import app.resources3.ColorResources
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.toast.ToastHelper
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.module_device.databinding.DeviceFragmentBindLoadingBinding
import com.caldatro.module_device.search.viewmodel.DeviceBindViewModel

class DeviceBindInitFragment : BleStateFragment(LayoutIds.device_fragment_bind_loading) {
    override fun initView() {
        super.initView()
        setupLoadingView()
        initObserver()
    }

    private val binding by viewBindingFragment(
        bindBlock = DeviceFragmentBindLoadingBinding::bind
    )

    /**
     * Scoped to the host activity, so scanTimeout is the same LiveData that the activity and any
     * other activityViewModels fragment post to.
     */
    private val viewModel: DeviceBindViewModel by activityViewModels()
    private fun setupLoadingView() {
        binding.loadingView.apply {
            setLoadingTextColor(ColorResources.white)
            setLoadingTextContent(StringResources.device_sync_ing)
        }
    }

    fun initObserver() {
        // Observed with the fragment as lifecycle owner; every emitted value, true or false, shows
        // a toast and closes the activity.
        viewModel.scanTimeout.observe(this) {
            onSyncResult(it)
        }
    }


    private fun onSyncResult(error: Boolean) {
        ToastHelper.showToast(
            if (error) getString(StringResources.device_sync_fail) else getString(
                StringResources.net_error
            )
        )
        requireActivity().finish()
    }

    override fun bleStateOff() {
        super.bleStateOff()
        ToastHelper.showToast(getString(StringResources.device_bind_device_tip4))
        // Bluetooth going off ends the bind flow: the whole host activity is finished after the
        // tip, not just this fragment.
        requireActivity().finish()
    }

}
