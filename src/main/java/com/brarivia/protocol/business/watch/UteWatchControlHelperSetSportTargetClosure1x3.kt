package com.brarivia.protocol.business.watch

/**
 * Invoking this zero-argument function object has no effect.
 */
internal object UteWatchControlHelperSetSportTargetClosure1x3 : () -> Unit {
    override fun invoke() {

    }
}
