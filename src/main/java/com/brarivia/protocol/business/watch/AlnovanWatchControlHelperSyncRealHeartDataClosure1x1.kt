/*
 * A no-argument function object whose invoke does nothing when called.
 */
package com.brarivia.protocol.business.watch

object AlnovanWatchControlHelperSyncRealHeartDataClosure1x1 : () -> Unit {

    override fun invoke() {

    }
}
