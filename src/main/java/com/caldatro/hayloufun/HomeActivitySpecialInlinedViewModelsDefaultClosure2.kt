/*
 * Returns the captured activity's viewModelStore when invoked, reading it at call time, not
 * construction.
 */
package com.caldatro.hayloufun

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class HomeActivitySpecialInlinedViewModelsDefaultClosure2(
  private val activity: ComponentActivity
) : () -> ViewModelStore {
  public override fun invoke(): ViewModelStore = activity.viewModelStore
}
