/*
 * Binds MineFragmentBinding to the fragment's root view; requireView throws if called before the
 * view exists or after it is destroyed, so calls must stay within the view lifecycle.
 */
package com.brivenor.module_mine.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.example.module_mine.databinding.MineFragmentBinding

class MineFragmentSpecialInlinedViewBindingFragmentDefaultClosure : Function1<Fragment, ViewBinding> {

    override fun invoke(fragment: Fragment): ViewBinding =
        MineFragmentBinding.bind(fragment.requireView())
}
