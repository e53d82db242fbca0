/*
 * A do-nothing function value whose invoke has an empty body.
 */
package com.brarivia.protocol.business.watch

class UteWatchControlHelperGetWatchFunConfigureClosure1x2 : () -> Unit {
    override fun invoke() { }
}
