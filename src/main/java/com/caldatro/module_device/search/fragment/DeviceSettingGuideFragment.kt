package com.caldatro.module_device.search.fragment

import app.resources3.LayoutIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.databinding.DeviceFragmentSettingGuideBinding
import com.caldatro.module_device.entity.BindGuide
import com.brarivia.lib_base.ui.BaseFragment

/**
 * @description 绑定指引
 */
class DeviceSettingGuideFragment(
    private val bindGuide: BindGuide
) : BaseFragment(LayoutIds.device_fragment_setting_guide) {
    val mBinder: DeviceFragmentSettingGuideBinding by viewBinding(DeviceFragmentSettingGuideBinding::bind)

    /**
     * Image and text are set each time the view is built, so they stay in step with bindGuide.
     */
    override fun initView() {
        bindGuideContent()
    }

    /**
     * Content comes from the constructor argument; a framework-recreated fragment needs a
     * no-argument constructor, which this class lacks.
     */
    fun bindGuideContent() {
        mBinder.guideImage.setImageResource(bindGuide.guideImgRes)
        mBinder.contentText.setText(bindGuide.guideStrRes)
    }
}
