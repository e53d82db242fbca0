/*
 * Supplier that returns the activity's ViewModelStore, which holds the ViewModels scoped to it.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RegisterActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    /**
     * Reading this before the activity is attached to its application throws.
     */
    override fun invoke(): ViewModelStore =
        this@RegisterActivitySpecialInlinedViewModelsDefaultClosure2.activity.viewModelStore
}
