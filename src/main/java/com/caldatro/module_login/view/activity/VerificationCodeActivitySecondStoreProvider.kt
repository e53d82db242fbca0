/*
 * Returns the given activity's ViewModelStore on each call, so ViewModels resolve against that
 * activity's scope.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VerificationCodeActivitySecondStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
