/*
 * Shows a blood-oxygen screen whose init() only sets a left-aligned title; unlike the detail
 * screen it has no help icon, tabs, pager or list.
 */
package com.caldatro.module_home.view.activity

import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_home.R
import com.caldatro.module_home.databinding.ActivitySpo2UnsupportDetailsBinding
import com.brarivia.lib_base.ui.BaseActivity

class Spo2UnSupportDetailsActivity : BaseActivity(R.layout.activity_spo2_unsupport_details) {

    private val mBinding: ActivitySpo2UnsupportDetailsBinding by viewBinding(ActivitySpo2UnsupportDetailsBinding::bind)

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.home_spo2), ITitleBarLayout.POSITION.LEFT)
    }
}
