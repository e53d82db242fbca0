/*
 * Binds the weekly sleep layout to the fragment's existing root view, so requireView throws if it
 * is called before a view exists.
 */
package com.caldatro.module_home.view.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.caldatro.module_home.databinding.FragmentSleepDetailsWeekBinding

class SleepDetailsWeekFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentSleepDetailsWeekBinding.bind(fragment.requireView())
    }
}
