/*
 * Supplies the host activity's ViewModelStore, so the home fragment's view model is scoped to the
 * activity, not the fragment.
 */
package com.caldatro.module_home.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 为 [HomeFragment.viewModel] 提供所在 Activity 的 ViewModelStore。
 */
class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // requireActivity throws when the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
