/*
 * A no-argument function object whose invoke performs no action when called.
 */
package com.brarivia.protocol.business.watch

object AlnovanWatchControlHelperSyncNightSpo2StatusClosure1x2 : () -> Unit {

    override fun invoke() {
    }
}
