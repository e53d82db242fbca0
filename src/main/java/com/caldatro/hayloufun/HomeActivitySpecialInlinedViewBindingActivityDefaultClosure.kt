/*
 * Binds HomeActivityBinding to the root view that findRootView locates in the given activity,
 * producing a fresh binding object each time it is invoked.
 */
package com.caldatro.hayloufun

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.caldatro.hayloufun.databinding.HomeActivityBinding

public class HomeActivitySpecialInlinedViewBindingActivityDefaultClosure : (ComponentActivity) -> ViewBinding {
  public override fun invoke(activity: ComponentActivity): ViewBinding =
      HomeActivityBinding.bind(findRootView(activity))
}
