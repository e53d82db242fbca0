/*
 * Returns the captured fragment itself, to serve as the owner whose store holds the view models.
 */
package com.brivenor.module_mine.ui.fragment

import androidx.fragment.app.Fragment

class MineFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
