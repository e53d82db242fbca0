/*
 * Shows the watch language step of the device setup flow and reports its outcome through
 * settingResult on the DeviceSettingViewModel, which is scoped to the activity and shared with its
 * other fragments. If the watch does not support language setting, the result is posted as soon as
 * initView runs. Otherwise it is posted when the confirm text is tapped.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceFragmentLangSettingBinding
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.lib_base.ui.BaseFragment

class DeviceLangSettingFragment : BaseFragment(R.layout.device_fragment_lang_setting) {

    val mBinder by viewBinding(DeviceFragmentLangSettingBinding::bind)
    val viewModel by activityViewModels<DeviceSettingViewModel>()

    override fun initView() {
        // This runs before the listener is attached, so an unsupported watch reports completion
        // without waiting for a tap.
        initData()
        setupOptions()
        initListener()
    }

    fun initData() {
        // 不支持语言设置的手表，直接通知流程完成（状态成功）
        if (!WatchDataHelper.isSupportLanguageSetting()) {
            viewModel.settingResult.value = SettingResult(true, false)
        }
    }

    fun initListener() {
        mBinder.confirmText.setOnClickListener {
            // This posts SettingResult with only the first argument, unlike the unsupported path
            // in initData, which also passes false.
            viewModel.settingResult.value = SettingResult(true)
        }
    }

    fun setupOptions() {
    }
}
