/*
 * Binds FragmentSleepDetailsMonthBinding to the fragment's existing root view instead of inflating
 * a new one. It is therefore valid only once onCreateView has returned a view, since requireView
 * throws otherwise.
 */
package com.caldatro.module_home.view.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.caldatro.module_home.databinding.FragmentSleepDetailsMonthBinding
import kotlin.jvm.functions.Function1

class SleepDetailsMonthFragmentSpecialInlinedViewBindingFragmentDefaultClosure : Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentSleepDetailsMonthBinding.bind(fragment.requireView())
    }
}
