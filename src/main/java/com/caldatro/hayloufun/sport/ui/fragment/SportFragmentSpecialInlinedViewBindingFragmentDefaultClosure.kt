/*
 * Builds a SportFragmentBinding from the fragment's existing root view; requireView throws if the
 * fragment has no view yet.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brarivia.hayloufun.databinding.SportFragmentBinding

class SportFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = SportFragmentBinding.bind(fragment.requireView())
}
