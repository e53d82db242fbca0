/*
 * Binds the generated binding to the fragment's root view, so it must run only while that view
 * exists, or requireView throws.
 */
package com.caldatro.module_home.view.fragment

import androidx.fragment.app.Fragment
import com.caldatro.module_home.databinding.FragmentSleepDetailsYearBinding

class SleepDetailsYearFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FragmentSleepDetailsYearBinding {
    override fun invoke(it: Fragment) = FragmentSleepDetailsYearBinding.bind(it.requireView())
}
