/*
 * Builds the reset-password screen's view binding by binding the generated class to the activity's
 * root view, which the delegate library's findRootView helper locates.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.internal.findRootView

import com.caldatro.module_login.databinding.LogActivityResetPsdBinding

class ResetPsdActivitySpecialInlinedViewBindingActivityDefaultClosure : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        return LogActivityResetPsdBinding.bind(findRootView(activity))
    }
}
