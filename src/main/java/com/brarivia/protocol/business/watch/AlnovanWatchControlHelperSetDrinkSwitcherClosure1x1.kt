/*
 * A shared no-argument function object whose invoke does nothing.
 */
package com.brarivia.protocol.business.watch

object AlnovanWatchControlHelperSetDrinkSwitcherClosure1x1 : () -> Unit {
    override fun invoke() {}
}
