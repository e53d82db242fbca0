/*
 * Resolves a view-model store lazily: each call asks the producer for its owner, then returns that
 * owner's store.
 */
package com.caldatro.module_login.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ThirdPartyFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = this.ownerProducer().viewModelStore
}
