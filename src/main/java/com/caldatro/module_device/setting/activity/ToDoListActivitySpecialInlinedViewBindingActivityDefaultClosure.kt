/*
 * Binds DeviceToDoActivityBinding to the given activity's root view, which findRootView from the
 * view-binding delegate library locates, and returns the binding as a plain ViewBinding.
 */
package com.caldatro.module_device.setting.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.internal.findRootView

import com.caldatro.module_device.databinding.DeviceToDoActivityBinding


class ToDoListActivitySpecialInlinedViewBindingActivityDefaultClosure : (ComponentActivity) -> ViewBinding {

    override fun invoke(activity: ComponentActivity): ViewBinding =
        DeviceToDoActivityBinding.bind(findRootView(activity))
}
