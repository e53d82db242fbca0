/*
 * A singleton callback with no parameters; invoking it does nothing.
 */
package com.brarivia.protocol.business.watch

object UteWatchControlHelperUpdateMobCallStatusClosure1x3 : () -> Unit {
    override fun invoke() {
    }
}
