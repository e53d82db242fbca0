/*
 * Supplies the factory for the activity's view models, returning the activity's default factory
 * each time it is called.
 */
package com.caldatro.module_home.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class WomanHealthDetailsActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
