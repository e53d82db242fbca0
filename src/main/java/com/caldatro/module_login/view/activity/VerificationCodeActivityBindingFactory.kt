/*
 * Builds the verification-code screen's view binding by binding the generated class to the
 * activity's root view, as located by the view-binding delegate library's findRootView helper.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.caldatro.module_login.databinding.LogActivityVerificationCodeBinding

class VerificationCodeActivityBindingFactory : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        return LogActivityVerificationCodeBinding.bind(findRootView(activity))
    }
}
