/*
 * Returns the held activity's default ViewModelProvider.Factory, read at each call, so the
 * activity's current factory is used.
 */
package com.caldatro.hayloufun.sport.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SportDetailActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
