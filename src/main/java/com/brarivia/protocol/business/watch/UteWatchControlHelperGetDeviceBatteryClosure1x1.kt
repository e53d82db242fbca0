/*
 * A no-argument function object whose invoke does nothing.
 */
package com.brarivia.protocol.business.watch

internal class UteWatchControlHelperGetDeviceBatteryClosure1x1 : () -> Unit {
    override fun invoke() {
    }
}
