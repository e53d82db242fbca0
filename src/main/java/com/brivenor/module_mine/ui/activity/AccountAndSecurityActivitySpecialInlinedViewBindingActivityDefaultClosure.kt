/*
 * Builds the activity's view binding. findRootView locates the activity's root content view, and
 * MineActivityAccountAndSecurityBinding.bind wraps it.
 */
package com.brivenor.module_mine.ui.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.example.module_mine.databinding.MineActivityAccountAndSecurityBinding

class AccountAndSecurityActivitySpecialInlinedViewBindingActivityDefaultClosure : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        // bind wraps existing views and inflates nothing, so the content view must already be set.
        return MineActivityAccountAndSecurityBinding.bind(findRootView(activity))
    }
}
