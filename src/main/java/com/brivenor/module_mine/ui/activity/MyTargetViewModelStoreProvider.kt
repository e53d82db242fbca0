/*
 * Supplies the wrapped activity's ViewModelStore on each call, so ViewModels resolve against that
 * activity's store.
 */
package com.brivenor.module_mine.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MyTargetViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
