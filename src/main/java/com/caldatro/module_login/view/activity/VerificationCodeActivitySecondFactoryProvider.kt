/*
 * Returns the given activity's default ViewModel factory on each call, for use as a lazy factory
 * source in ViewModel lookups.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VerificationCodeActivitySecondFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
