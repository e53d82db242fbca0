/*
 * Returns the host activity's default ViewModelProvider.Factory, which builds activity-scoped view
 * models; requireActivity throws when the fragment is detached.
 */
package com.caldatro.module_device.dial.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DialDiyFragmentSpecialInlinedActivityViewModelsDefaultClosure2(val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
