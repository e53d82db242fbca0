/*
 * Sends the is24Hour setting through bleRequest, with true as the first argument, and collects the
 * results with TimeFormatCollector.
 */
package com.caldatro.alnovan.base

class GarbeLixViewModelSetTimeFormatClosure(private val model: GarbeLixViewModel, private val is24Hour: Boolean) : suspend () -> Unit {
    override suspend fun invoke() {
        // With a null helper, no request is made.
        val helper = model.mControlHelper ?: return
        model.bleRequest(
            true,
            TimeFormatHelperBlock(helper, is24Hour)
        )
            .collect(TimeFormatCollector(model))
    }
}
