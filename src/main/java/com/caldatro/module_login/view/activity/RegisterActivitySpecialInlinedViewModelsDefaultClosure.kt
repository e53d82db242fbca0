/*
 * Supplier that hands back the given activity's default ViewModel factory whenever it is invoked.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RegisterActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    /**
     * The property is read on every call, never cached here.
     */
    override fun invoke(): ViewModelProvider.Factory =
        this@RegisterActivitySpecialInlinedViewModelsDefaultClosure.activity.defaultViewModelProviderFactory
}
