/*
 * Supplies the activity's own ViewModelStore, read from the held activity on each invocation.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ResetPsdActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
