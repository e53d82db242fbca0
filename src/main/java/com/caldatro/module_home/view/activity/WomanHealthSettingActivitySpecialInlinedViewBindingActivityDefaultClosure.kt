/*
 * Binds the settings screen's generated view binding to the activity's root view, found by
 * findRootView, and returns it as a plain ViewBinding.
 */
package com.caldatro.module_home.view.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.internal.findRootView

import com.caldatro.module_home.databinding.ActivityWomanHealthSettingBinding

class WomanHealthSettingActivitySpecialInlinedViewBindingActivityDefaultClosure : (ComponentActivity) -> ViewBinding{

    override fun invoke(activity: ComponentActivity): ViewBinding {
        return ActivityWomanHealthSettingBinding.bind(findRootView(activity))
    }
}
