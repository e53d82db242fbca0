/*
 * Hands out the activity's ViewModelStore lazily, so ViewModels obtained through it share the
 * activity's lifetime.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VerificationCodeActivityStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
