/*
 * Gives the host activity's ViewModelStore, sharing view models across the activity;
 * requireActivity throws if the fragment is detached.
 */
package com.caldatro.module_device.dial.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DialDiyFragmentSpecialInlinedActivityViewModelsDefaultClosure3(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
