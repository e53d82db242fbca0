/*
 * Supplies the host activity's default ViewModelProvider.Factory, looked up on each call;
 * requireActivity throws when the fragment has no activity.
 */
package com.brivenor.module_mine.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MineFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
