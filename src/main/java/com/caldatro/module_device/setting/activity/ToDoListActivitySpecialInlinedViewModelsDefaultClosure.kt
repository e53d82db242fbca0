/*
 * Returns the wrapped activity's default ViewModelProvider.Factory on request, so view models are
 * built with the factory that the activity supplies.
 */
package com.caldatro.module_device.setting.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class ToDoListActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
