/*
 * Asks the producer for an owner on each call and returns its ViewModelStore; a result that is not
 * a ViewModelStoreOwner throws ClassCastException.
 */
package com.brivenor.module_mine.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MineFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
