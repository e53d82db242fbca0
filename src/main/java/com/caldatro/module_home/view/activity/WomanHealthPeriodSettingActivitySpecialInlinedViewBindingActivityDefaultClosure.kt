package com.caldatro.module_home.view.activity

import androidx.activity.ComponentActivity

import by.kirich1409.viewbindingdelegate.internal.d

import com.caldatro.module_home.databinding.ActivityWomanHealthPeriodSettingBinding

// Binds the activity's root view to its view binding
class WomanHealthPeriodSettingActivitySpecialInlinedViewBindingActivityDefaultClosure : Function1<ComponentActivity, ActivityWomanHealthPeriodSettingBinding> {
    override fun invoke(activity: ComponentActivity): ActivityWomanHealthPeriodSettingBinding {
        // d is named by one letter and its code is not shown, so only the binding step is certain.
        // The binding is built from the activity's existing views, not inflated anew.
        return ActivityWomanHealthPeriodSettingBinding.bind(d(activity))
    }
}
