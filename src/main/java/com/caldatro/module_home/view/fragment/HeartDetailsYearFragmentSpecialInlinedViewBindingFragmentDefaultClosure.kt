/*
 * Wraps a fragment's already inflated root view in the year heart-details binding and returns it
 * as a generic ViewBinding.
 */
package com.caldatro.module_home.view.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.caldatro.module_home.databinding.FragmentHeartDetailsYearBinding

/**
 * 用于 [HeartDetailsYearFragment] 的 view binding 委托创建。
 */
class HeartDetailsYearFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws if the fragment has no view yet or the view was destroyed.
        return FragmentHeartDetailsYearBinding.bind(fragment.requireView())
    }
}
