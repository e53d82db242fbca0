/*
 * A singleton no-argument callback whose invoke does nothing.
 */
package com.brarivia.protocol.business.watch

object AlnovanWatchControlHelperGetWatchFunConfigureClosure1x2 : () -> Unit {

    override fun invoke() {
    }

}
