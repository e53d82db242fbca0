/*
 * Function object that builds the register screen's view binding for a given activity by binding
 * the generated class to that activity's root view.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.caldatro.module_login.databinding.LogActivityRegisterBinding

class RegisterActivitySpecialInlinedViewBindingActivityDefaultClosure : (ComponentActivity) -> ViewBinding {
    /**
     * The return type is the general ViewBinding, so callers needing specific views must cast it.
     */
    override fun invoke(activity: ComponentActivity): ViewBinding =
        LogActivityRegisterBinding.bind(findRootView(activity))
}
