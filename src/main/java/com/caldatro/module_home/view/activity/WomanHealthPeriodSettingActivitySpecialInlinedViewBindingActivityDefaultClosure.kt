package com.caldatro.module_home.view.activity

import androidx.activity.ComponentActivity

import by.kirich1409.viewbindingdelegate.internal.findRootView

import com.caldatro.module_home.databinding.ActivityWomanHealthPeriodSettingBinding

// Binds the activity's root view to its view binding
class WomanHealthPeriodSettingActivitySpecialInlinedViewBindingActivityDefaultClosure : Function1<ComponentActivity, ActivityWomanHealthPeriodSettingBinding> {
    override fun invoke(activity: ComponentActivity): ActivityWomanHealthPeriodSettingBinding {
        // The binding is built from the activity's existing views, not inflated anew.
        return ActivityWomanHealthPeriodSettingBinding.bind(findRootView(activity))
    }
}
