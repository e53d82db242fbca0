/*
 * Implements () -> Unit with an empty invoke, so calls do nothing.
 */
package com.brarivia.protocol.business.watch

class UteWatchControlHelperGetPlateConfigInfoClosure1x1 : () -> Unit {
    override fun invoke() { }
}
