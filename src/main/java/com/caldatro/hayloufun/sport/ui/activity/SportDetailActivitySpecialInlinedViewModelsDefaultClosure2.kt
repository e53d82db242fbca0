/*
 * Returns the held activity's ViewModelStore each time it is called, so view models are scoped to
 * that activity.
 */
package com.caldatro.hayloufun.sport.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SportDetailActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
