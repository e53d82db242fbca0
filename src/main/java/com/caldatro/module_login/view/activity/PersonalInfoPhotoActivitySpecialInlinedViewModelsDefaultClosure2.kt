/*
 * Returns the given activity's ViewModelStore each time it is invoked, wherever a store-supplying
 * function is expected.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PersonalInfoPhotoActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
