/*
 * Returns the ViewModelStore of whatever owner the producer yields, calling the producer again on
 * each invoke.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SportFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
