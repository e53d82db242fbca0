/*
 * Gives view-model lookups the activity's default factory, which is read again on each invoke.
 */
package com.caldatro.lib_common.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class WebViewActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
