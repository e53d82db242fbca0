/*
 * Exposes the wrapped ComponentActivity's ViewModelStore as a function object that returns that
 * store each time it is invoked.
 */
package com.caldatro.module_home.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SelectMonthWomanCalendarActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
