/*
 * Shows the women's health welcome screen with its title; tapping the use button opens
 * WomanHealthPeriodSettingActivity and finishes this activity, so pressing back from the period
 * settings does not return to this screen.
 */
package com.caldatro.module_home.view.activity

import app.core.home.LayoutResources
import app.res3.StringResources
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.module_home.databinding.ActivityWomanHealthWelcomeBinding
import com.brarivia.lib_base.ui.BaseActivity

class WomanHealthWelcomeActivity : BaseActivity(LayoutResources.activity_woman_health_welcome) {
    private val mBinding: ActivityWomanHealthWelcomeBinding by viewBinding(ActivityWomanHealthWelcomeBinding::bind)

    override fun init() {
        mBinding.titleBar.leftTitle.setText(StringResources.home_woman_title)
        mBinding.tvUse.setOnClickListener {
            ActivityUtils.startActivity(WomanHealthPeriodSettingActivity::class.java)
            finish()
        }
    }
}
