/*
 * Returns the same captured fragment on every call, as an owner producer.
 */
package com.caldatro.module_login.view.fragment

import androidx.fragment.app.Fragment

class ThirdPartyFragmentSpecialInlinedViewModelsDefaultClosure3(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = this.fragment
}
