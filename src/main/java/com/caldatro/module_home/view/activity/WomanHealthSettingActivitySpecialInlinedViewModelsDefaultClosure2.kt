/*
 * Returns the activity's own ViewModelStore, so view models created through it share the
 * activity's lifetime and scope.
 */
package com.caldatro.module_home.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WomanHealthSettingActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
