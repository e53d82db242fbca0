/*
 * Returns the given activity's own ViewModelStore on each call, so view model lookups resolve
 * against that activity.
 */
package com.caldatro.module_device.setting.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DrinkReminderListActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
