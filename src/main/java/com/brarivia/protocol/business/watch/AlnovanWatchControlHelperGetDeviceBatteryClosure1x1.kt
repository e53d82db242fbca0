/*
 * Function object whose invoke takes no arguments and does nothing.
 */
package com.brarivia.protocol.business.watch

object AlnovanWatchControlHelperGetDeviceBatteryClosure1x1 : () -> Unit {

    override fun invoke() {}
}
