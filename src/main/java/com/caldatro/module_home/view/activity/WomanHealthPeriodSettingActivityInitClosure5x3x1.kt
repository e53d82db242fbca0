package com.caldatro.module_home.view.activity

import com.blankj.utilcode.util.ActivityUtils

// Opens the details screen and closes the settings screen
class WomanHealthPeriodSettingActivityInitClosure5x3x1(private val activity: WomanHealthPeriodSettingActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // The string argument is ignored. The details screen is started before this one finishes,
        // so the settings screen is never left showing with nothing on top.
        ActivityUtils.startActivity(WomanHealthDetailsActivity::class.java)
        activity.finish()
    }
}
