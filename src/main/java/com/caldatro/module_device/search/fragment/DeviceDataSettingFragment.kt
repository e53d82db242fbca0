/*
 * Shows the sync-progress screen after device setup, hosting one of two child content fragments
 * and watching the watch's BLE connection state through a shared flow. Once the state reaches
 * CONNECTED_IDLE or higher, the screen switches to success and shows a confirm button. That button
 * writes its result to the activity-scoped view model, which also owns the timer and the alarm
 * push.
 */
package com.caldatro.module_device.search.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.viewBinding
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.resources3.ViewIds
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.emitValue
import com.caldatro.lib_common.ktx.getLatestValue
import com.caldatro.module_device.databinding.DeviceFragmentDataSettingBinding
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.lib_base.ui.BaseFragment

/**
 * 设备数据同步进度页
 */
class DeviceDataSettingFragment : BaseFragment(LayoutIds.device_fragment_data_setting) {
    private val mBinder: DeviceFragmentDataSettingBinding by viewBinding { id ->
        DeviceFragmentDataSettingBinding.bind(id.requireView(), )
    }
    private val viewModel: DeviceSettingViewModel by activityViewModels()


    override fun initView() {
        replaceDataFragment()
        //初始化下设备
        initData()
        initListener()
    }


    private fun initData() {
        val watchBleState: Int = WatchDataHelper.connectStateObserver.getLatestValue()
        // States below CONNECTED_IDLE count as not ready, so the view model's timer is started
        // here and cancelled by the collector once a ready state arrives.
        if (watchBleState < WatchConstant.WatchBleState.CONNECTED_IDLE) {
            viewModel.startDataSettingTimer()
        }
        // INVISIBLE rather than GONE keeps the button's layout space, so the screen does not shift
        // when it appears.
        mBinder.dataSettingText.visibility = if (watchBleState >= WatchConstant.WatchBleState.CONNECTED_IDLE) View.VISIBLE else View.INVISIBLE
        // The collector acts only on ready states. Lower states change nothing here.
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.connectStateObserver.collect {
                if (it >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
                    viewModel.cancelDataSettingTimer()
                    mBinder.dataSettingText.visibility = View.VISIBLE
                    mBinder.tipText.visibility = View.GONE
                    mBinder.stateText.setText(StringResources.device_syn_success)
                }
            }

        }
        // These calls run after the collector is launched, so the emitted state goes through the
        // same flow the collector reads.
        viewModel.setAlarmList2Watch()
        WatchDataHelper.connectStateObserver.emitValue(WatchConstant.WatchBleState.DEVICE_INIT_SUCCESS)
    }

    private fun initListener() {
        mBinder.dataSettingText.setOnClickListener { onSettingClick(it) }
    }

    private fun onSettingClick(it: View) {
        // The click only stores a positive result in the shared view model. Any reaction is left
        // to observers of settingResult.
        viewModel.settingResult.value = SettingResult(
            true,
        )
    }


    private fun replaceDataFragment() {
        // commitAllowingStateLoss lets the replace run even after state is saved, but the
        // transaction may then not be restored.
        if (viewModel.isSettingEnabled) {
            childFragmentManager.beginTransaction().replace(
                ViewIds.device_fl_data_container, DeviceDataSettingLs11Fragment()
            ).commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction().replace(
                ViewIds.device_fl_data_container, DeviceDataSettingCommonFragment()
            ).commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
    }
}
