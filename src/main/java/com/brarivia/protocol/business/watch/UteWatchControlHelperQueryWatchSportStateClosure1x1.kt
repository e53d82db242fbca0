/*
 * Calling this no-argument function runs an empty body and returns.
 */
package com.brarivia.protocol.business.watch

class UteWatchControlHelperQueryWatchSportStateClosure1x1 : () -> Unit {
    override fun invoke() { }
}
