/*
 * Supplies a shared zero-argument callback whose invoke does nothing.
 */
package com.brarivia.protocol.business.watch

object AlnovanWatchControlHelperSetNoDisturbModelClosure1x1 : () -> Unit {
    override fun invoke() {
    }
}
