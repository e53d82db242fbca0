/*
 * Wraps an activity as a no-argument function that yields the factory it uses by default to create
 * view models.
 */
package com.caldatro.module_home.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default view model factory
class WomanHealthPeriodSettingActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Nothing is cached; each call reads the activity's property again.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
