package com.caldatro.module_device.search.fragment

import android.os.Bundle
import app.resources3.LayoutIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.databinding.DeviceFragmentSettingGuideBinding
import com.caldatro.module_device.entity.BindGuide
import com.brarivia.lib_base.ui.BaseFragment

/**
 * @description 绑定指引
 */
class DeviceSettingGuideFragment(
    bindGuide: BindGuide? = null
) : BaseFragment(LayoutIds.device_fragment_setting_guide) {
    val mBinder: DeviceFragmentSettingGuideBinding by viewBinding(DeviceFragmentSettingGuideBinding::bind)

    init {
        // Kept in the arguments, which Android hands back to the fragment it makes again.
        bindGuide?.let {
            arguments = Bundle().apply {
                putInt("guideImgRes", it.guideImgRes)
                putInt("guideStrRes", it.guideStrRes)
            }
        }
    }

    /**
     * Image and text are set each time the view is built, so they stay in step with the guide given.
     */
    override fun initView() {
        bindGuideContent()
    }

    /**
     * Content comes from the arguments, so a framework-recreated fragment shows its guide again.
     */
    fun bindGuideContent() {
        mBinder.guideImage.setImageResource(requireArguments().getInt("guideImgRes"))
        mBinder.contentText.setText(requireArguments().getInt("guideStrRes"))
    }
}
