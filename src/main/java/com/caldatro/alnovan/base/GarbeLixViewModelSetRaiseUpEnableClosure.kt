/*
 * Builds a block from the view model's control helper and passes it to bleRequest with true as the
 * first argument, collecting emissions with RaiseUpEnableCollector.
 */
package com.caldatro.alnovan.base

class GarbeLixViewModelSetRaiseUpEnableClosure(private val model: GarbeLixViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // The call is skipped when no control helper is set.
        val helper = model.mControlHelper ?: return
        model.bleRequest(
            true,
            GarbeLixViewModelSetRaiseUpEnableClosure1x1x1(helper)
        )
            .collect(RaiseUpEnableCollector())
    }
}
