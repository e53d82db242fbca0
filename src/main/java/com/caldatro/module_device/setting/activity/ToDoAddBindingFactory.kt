package com.caldatro.module_device.setting.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView

/**
 * Function object that builds a DeviceAddTodoBinding from the root view of the activity it is
 * invoked with.
 */
class ToDoAddBindingFactory : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity) =
        com.caldatro.module_device.databinding.DeviceAddTodoBinding.bind(findRootView(activity))
}
