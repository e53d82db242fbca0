/*
 * Supplies the host activity's default ViewModelProvider.Factory for creating the home fragment's
 * activity-scoped view model.
 */
package com.caldatro.module_home.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 为 [HomeFragment.viewModel] 提供所在 Activity 的默认 ViewModelProvider.Factory。
 */
class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment is not attached, so this runs only while
        // attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
