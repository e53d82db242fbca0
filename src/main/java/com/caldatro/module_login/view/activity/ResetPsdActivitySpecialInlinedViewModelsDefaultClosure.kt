/*
 * Supplies the activity's default ViewModel factory, read from the held activity each time it is
 * invoked rather than captured at construction.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ResetPsdActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
