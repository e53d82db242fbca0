/*
 * Supplies the store that holds the activity's view models, so they share the activity's lifetime
 * across configuration changes.
 */
package com.caldatro.module_home.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WomanHealthDetailsActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
