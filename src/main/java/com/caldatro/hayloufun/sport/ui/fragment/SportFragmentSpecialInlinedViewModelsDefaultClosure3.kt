/*
 * Returns the same captured fragment on every invoke, just as
 * SportFragmentSpecialInlinedViewModelsDefaultClosure does.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import androidx.fragment.app.Fragment

class SportFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
