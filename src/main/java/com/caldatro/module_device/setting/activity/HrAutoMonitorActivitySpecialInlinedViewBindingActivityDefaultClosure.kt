package com.caldatro.module_device.setting.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.caldatro.module_device.databinding.DeviceHrAutoMonitorBinding

/**
 * Binds the DeviceHrAutoMonitorBinding to the root view of the given activity.
 */
class HrAutoMonitorActivitySpecialInlinedViewBindingActivityDefaultClosure : (ComponentActivity) -> ViewBinding {

    /**
     * Binds to the existing root view rather than inflating, so the activity's content must
     * already be set.
     */
    override fun invoke(activity: ComponentActivity): ViewBinding =
        DeviceHrAutoMonitorBinding.bind(findRootView(activity))
}
