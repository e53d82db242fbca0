/*
 * Defers reading the captured activity's defaultViewModelProviderFactory until invoked, so the
 * factory is fetched at call time.
 */
package com.caldatro.hayloufun

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class HomeActivitySpecialInlinedViewModelsDefaultClosure3(
  private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
  public override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
