/*
 * Returns the activity's own ViewModelStore, so the view models it holds are scoped to that
 * activity.
 */
package com.caldatro.lib_common.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WebViewActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
