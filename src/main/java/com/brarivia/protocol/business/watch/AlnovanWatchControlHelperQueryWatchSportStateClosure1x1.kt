/*
 * A no-argument function object whose invoke body is empty.
 */
package com.brarivia.protocol.business.watch

object AlnovanWatchControlHelperQueryWatchSportStateClosure1x1 : () -> Unit {

    override fun invoke() {
    }

}
