/*
 * Supplies the host activity's ViewModelStore, so view models created through it are shared across
 * that activity's fragments.
 */
package com.caldatro.module_home.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SleepDetailsYearFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
