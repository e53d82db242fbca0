/*
 * Returns the activity's default ViewModelProvider.Factory, read again on each invocation, for use
 * when creating view models.
 */
package com.brivenor.module_mine.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AccountAndSecurityActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
