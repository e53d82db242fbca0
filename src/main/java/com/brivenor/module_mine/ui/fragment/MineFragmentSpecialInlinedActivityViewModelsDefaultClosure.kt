/*
 * Returns the host activity's ViewModelStore, so models are shared with the activity;
 * requireActivity throws when the fragment is not attached.
 */
package com.brivenor.module_mine.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MineFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
