/*
 * Binds DeviceDiyDialBinding to the fragment's already inflated root view; requireView throws when
 * no view exists yet or any longer.
 */
package com.caldatro.module_device.dial.ui

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.caldatro.module_device.databinding.DeviceDiyDialBinding

class DialDiyFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return DeviceDiyDialBinding.bind(fragment.requireView())
    }
}
