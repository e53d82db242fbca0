/*
 * Returns the wrapped activity's ViewModelStore when invoked, so view models are stored with that
 * activity and scoped to it.
 */
package com.caldatro.module_device.setting.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class ToDoListActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
