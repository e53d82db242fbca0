/*
 * Wraps an activity as a no-argument function that yields the store holding its view models.
 */
package com.caldatro.module_home.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's view model store
class WomanHealthPeriodSettingActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Each call asks the activity again rather than keeping its own reference to the store.
     */
    override fun invoke() = activity.viewModelStore
}
