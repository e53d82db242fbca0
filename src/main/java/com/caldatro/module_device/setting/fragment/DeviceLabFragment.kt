/*
 * Lab screen whose tip text reflects whether the watch connection is ready, plus one entry that
 * opens the photo settings screen in the host activity. The state is read when views are set up
 * and again on every resume, so returning from that screen or a reconnect refreshes the tip.
 */
package com.caldatro.module_device.setting.fragment

import com.caldatro.alnovan.app.HyApplication
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.databinding.DeviceLabBinding
import com.brarivia.lib_base.ui.BaseFragment
import app.binding.viewBindingFragment
import app.resources3.LayoutIds
import app.resources3.StringResources

/**
 * 实验室
 */
class DeviceLabFragment : BaseFragment(LayoutIds.device_lab) {

    private val mBinder by viewBindingFragment(DeviceLabBinding::bind)

    override fun initView() {
        setupViews()
    }

    private fun setupViews() {
        initState()
        mBinder.rootConstraintLayout.setOnClickListener {
            HostActivity.startFragmentWithArgs(
                requireContext(),
                PhoneSetFragment::class.java.canonicalName,
                getString(StringResources.device_photo_set)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads readiness because the connection can change while this screen is in the
        // background.
        initState()
    }

    private fun initState() {
        // Any null along the chain, such as no service or no control object, counts as not ready.
        val isConnectedReady =
            HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.isConnectionReady
                ?: false
        mBinder.textView30.text = getString(
            if (isConnectedReady) {
                StringResources.device_photo_seted_tip
            } else {
                StringResources.device_photo_un_set_tip
            }
        )
    }

}
