/*
 * Creates the health details screen's view binding by finding the given activity's root content
 * view and binding the layout to it. The result is returned as the generic ViewBinding type.
 */
package com.caldatro.module_home.view.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.caldatro.module_home.databinding.ActivityWomanHealthDetalisBinding

class WomanHealthDetailsActivitySpecialInlinedViewBindingActivityDefaultClosure : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        return ActivityWomanHealthDetalisBinding.bind(findRootView(activity))
    }
}
