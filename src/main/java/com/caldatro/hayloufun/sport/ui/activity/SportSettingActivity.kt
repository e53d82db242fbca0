package com.caldatro.hayloufun.sport.ui.activity

import app.device.util.DeviceInfo
import app.device.util.DistanceUtils
import app.view.util.hideView
import app.view.util.showView
import app.common.MmkvStore
import app.resources.DrawableIds
import app.resources.ResourceIds
import app.resources.StringIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.alnovan.ui.bg.BgSettingActivity
import com.caldatro.alnovan.ui.bg.setting.BgPermissionFactory
import com.caldatro.lib_common.base.ITitleBarLayout
import com.brarivia.hayloufun.databinding.ActivitySportSettingBinding
import com.brarivia.lib_base.ui.BaseActivity

/**
 * The km/mile tips row is shown only while the speech switch is on, and both switches are saved to
 * MmkvStore as soon as they change.
 */
class SportSettingActivity : BaseActivity(ResourceIds.activity_sport_setting) {

    private val mBinding by viewBinding(ActivitySportSettingBinding::bind)

    private fun initListener() {
        mBinding.clPermission.setOnClickListener { BgSettingActivity.startWithoutDevice(this) }
        mBinding.itemviewSpeech.setOnSwitchListener { _, isSwitch ->
            MmkvStore.put("sport_key_is_speech", isSwitch)
            showKmTipsView(isSpeechOn = isSwitch)
        }
        mBinding.itemviewKmTips.setOnSwitchListener { _, isSwitch ->
            MmkvStore.put("sport_key_is_km_speech", isSwitch)
        }
    }

    private fun showKmTipsView(isSpeechOn: Boolean) {
        if (isSpeechOn) mBinding.itemviewKmTips.showView()
        else mBinding.itemviewKmTips.hideView()
    }

    override fun init() {
        mBinding.titleBar.setTitle(getString(StringIds.sport_setting), ITitleBarLayout.POSITION.LEFT)
        // The tips row's visibility follows the stored speech flag. It is set here first and then
        // updated by the speech listener.
        showKmTipsView(MmkvStore.getBool("sport_key_is_speech"))
        mBinding.itemviewSpeech.setSwitchOn(MmkvStore.getBool("sport_key_is_speech"))
        mBinding.itemviewKmTips.setSwitchOn(MmkvStore.getBool("sport_key_is_km_speech"))
        // Only the title changes with the unit. Both units save to the same
        // "sport_key_is_km_speech" key.
        if (DistanceUtils.isKmUnit) {
            mBinding.itemviewKmTips.setTitle(getString(StringIds.sport_km_tips))
        }else{
            mBinding.itemviewKmTips.setTitle(getString(StringIds.sport_mile_tips))
        }
        // Listeners are registered last, after the stored switch states have been applied.
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // This check runs in onResume so the status badge refreshes after returning from
        // BgSettingActivity. It is red with "incomplete" unless every permission is enabled.
        if (!BgPermissionFactory(DeviceInfo.getNormalizedBrand()).buildManufacturer(arrayListOf()).checkAllPermissionEnable()) {
            mBinding.tvPermissionSettingState.setBackgroundResource(DrawableIds.common_shape_solid_corner10_red)
            mBinding.tvPermissionSettingState.text = getString(StringIds.sport_incomplete)
        } else {
            mBinding.tvPermissionSettingState.setBackgroundResource(DrawableIds.common_shape_solid_corner10_blue)
            mBinding.tvPermissionSettingState.text = getString(StringIds.sport_complete)
        }
    }
}
