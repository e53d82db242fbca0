/*
 * On every invocation, returns the default ViewModel factory of the activity passed to the
 * constructor. The lookup happens at call time, not when the object is built.
 */
package com.caldatro.hayloufun.sport.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SportStartFactoryLambda3 : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

    constructor(activity: ComponentActivity) { this.activity = activity; }

    private val activity: ComponentActivity
}
