/*
 * A no-argument singleton callback with an empty invoke body.
 */
package com.brarivia.protocol.business.watch

object AlnovanWatchControlHelperSendBinFileClosure1x1 : () -> Unit {

    override fun invoke() {
    }

}
