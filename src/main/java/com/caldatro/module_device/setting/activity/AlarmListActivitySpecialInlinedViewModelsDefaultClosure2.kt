/*
 * Supplies the given activity's ViewModelStore each time it is invoked, as a function object
 * another lazy view-model lookup can call.
 */
package com.caldatro.module_device.setting.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AlarmListActivitySpecialInlinedViewModelsDefaultClosure2(val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
