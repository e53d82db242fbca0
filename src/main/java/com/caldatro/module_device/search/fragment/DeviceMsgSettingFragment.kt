/*
 * Shows the message notification step of the device setup flow and reports completion through
 * settingResult on the DeviceSettingViewModel shared across the activity. initView first picks an
 * illustration by watch shape and system language, then attaches the apply listener. Tapping the
 * apply text posts SettingResult(true). hideLoading is called when the fragment is destroyed.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceFragmentMsgSettingBinding
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.lib_base.ui.BaseFragment

class DeviceMsgSettingFragment : BaseFragment(R.layout.device_fragment_msg_setting) {

    val mBinder by viewBinding(DeviceFragmentMsgSettingBinding::bind)
    val viewModel by activityViewModels<DeviceSettingViewModel>()

    override fun initView() {
        updateIcon()
        initData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears any loading indicator when the fragment goes away, whichever way the step
        // ended.
        hideLoading()
    }

    fun initData() {

    }

    fun initListener() {
        mBinder.tvApplyMsg.setOnClickListener {
            viewModel.settingResult.value = SettingResult(true)
        }
    }

    fun updateIcon() {
        val isSquare = viewModel.isSquareShape
        val currentLang = CommonUtil.getSystemLanguage()
        // Any language string containing "zh" in any case matches, so both "zh-CN" and "ZH_TW" get
        // the _zh drawables.
        val isChinese = currentLang.contains("zh", ignoreCase = true)

        // Square and round watches each have their own pair of Chinese and default images.
        if (isSquare) {
            mBinder.ivSettingMsg
                .setImageResource(if (isChinese) R.drawable.device_svg_setting_msg_zh else R.drawable.device_svg_setting_msg)

        } else {
            // Round style
            mBinder.ivSettingMsg.setImageResource(if (isChinese) R.drawable.device_svg_setting_msg_round_zh else R.drawable.device_svg_setting_msg_round)
        }
    }
}
