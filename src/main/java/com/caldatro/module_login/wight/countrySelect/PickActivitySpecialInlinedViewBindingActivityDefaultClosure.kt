/*
 * Builds the view binding for PickActivity by finding the activity's root view and binding
 * ActivityPickBinding to it, returning it typed as the general ViewBinding.
 */
package com.caldatro.module_login.wight.countrySelect

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.internal.findRootView

import com.caldatro.module_login.databinding.ActivityPickBinding

class PickActivitySpecialInlinedViewBindingActivityDefaultClosure : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        return ActivityPickBinding.bind(findRootView(activity))
    }
}
