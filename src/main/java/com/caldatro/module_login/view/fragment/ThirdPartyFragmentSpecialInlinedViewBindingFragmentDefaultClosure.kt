/*
 * Binds the third-party logo layout to a fragment's existing root view.
 */
package com.caldatro.module_login.view.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.caldatro.module_login.databinding.LogFragmentThirdPartyLogoBinding

class ThirdPartyFragmentSpecialInlinedViewBindingFragmentDefaultClosure : Function1<Fragment, ViewBinding> {
  /**
   * requireView throws when the fragment has no view yet.
   */
  override fun invoke(fragment: Fragment): ViewBinding = LogFragmentThirdPartyLogoBinding.bind(fragment.requireView())
}
