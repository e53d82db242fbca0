/*
 * Binds FragmentSleepDetailsDayBinding to the fragment's existing root view without inflating;
 * call it only once the view exists, since requireView throws otherwise.
 */
package com.caldatro.module_home.view.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.caldatro.module_home.databinding.FragmentSleepDetailsDayBinding

class SleepDetailsDayFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentSleepDetailsDayBinding.bind(fragment.requireView())
    }

}
